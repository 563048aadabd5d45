package com.google.ads;

import android.content.DialogInterface;

import java.util.HashMap;

import unnamed.ActivityParams;
import unnamed.AdManager;
import unnamed.StringDecoder;

/**
 * DialogInterface.OnClickListener that launches the AdActivity when clicked.
 */
final class AdActivityClickListener implements DialogInterface.OnClickListener {
    
    private AdManager adManager;

    public AdActivityClickListener(AdManager adManager) {
        this.adManager = adManager;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
      HashMap map = new HashMap();

      map.put("",
              StringDecoder.lookupString(""));
      AdActivityLauncher.launch(adManager, new ActivityParams(StringDecoder.lookupString(""), map));
    }
}
