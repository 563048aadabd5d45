package com.google.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import unnamed.ActivityParams;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * Launches the {@link AdActivity}.
 */
public final class AdActivityLauncher {
  
  /**
   * Launches the {@link AdActivity} from the ad manager's current activity.
   */
  public static void launch(AdManager adManager, ActivityParams params) {
    
    synchronized (AdActivity.lock) {
      
      if (AdActivity.adManager == null) {
        AdActivity.adManager = adManager;
      } else if (AdActivity.adManager != adManager) {
        Logger2.error(StringDecoder.lookupString(""));
        return;
      }
    }
      
    Activity activity = (Activity) adManager.getState().activity.getValue();
    if (activity != null) {
      
      Intent intent = new Intent(activity.getApplicationContext(), AdActivity.class);
      intent.putExtra(StringDecoder.lookupString(""), params.toBundle());
      
      try {
        Logger2.debug(StringDecoder.lookupString(""));
        activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        Logger2.error(StringDecoder.lookupString(""), e);
      }
    } else {
      Logger2.warning(StringDecoder.lookupString(""));
    }
  }
  
  /**
   * Determines whether the {@link AdActivity} is currently active.
   */
  public static boolean isShowing() {
    synchronized (AdActivity.lock) {
      return AdActivity.currentActivity != null;
    }
  }
}
