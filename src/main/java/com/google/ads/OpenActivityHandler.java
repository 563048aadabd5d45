package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.ActivityParams;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class OpenActivityHandler implements AdMessageHandler {
    public OpenActivityHandler() {
    }

    @Override
    public final void handle(AdManager adManager, HashMap hashMap, WebView webView) {
        String str = (String) hashMap.get("");
        if (str == null) {
            Logger2.debug(StringDecoder.lookupString(""));
        } else if (str.equals(StringDecoder.lookupString(""))) {
            AdActivityLauncher.launch(adManager, new ActivityParams(StringDecoder.lookupString(""), hashMap));
        } else if (str.equals(StringDecoder.lookupString(""))) {
            AdActivityLauncher.launch(adManager, new ActivityParams(StringDecoder.lookupString(""), hashMap));
        } else {
            AdActivityLauncher.launch(adManager, new ActivityParams(StringDecoder.lookupString(""), hashMap));
        }
    }
}
