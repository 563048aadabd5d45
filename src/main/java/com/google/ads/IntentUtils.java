package com.google.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.List;

import unnamed.StringDecoder;

/**
 * <p>Contains methods to verify dynamic properties of <tt>Intent</tt> objects.</p>
 */
public final class IntentUtils {
    
    /**
     * <p>Returns true if the system contains an activity that can resolve
     * this intent.</p>
     */
    public static boolean canResolveIntent(Intent intent, Context context) {
      List resInfo = context.getPackageManager().queryIntentActivities(
              intent, PackageManager.MATCH_DEFAULT_ONLY);
      
      if (resInfo.size() > 0) {
        return true;
      }
      
      return false;
    }
    
    /**
     * <p>Returns true if an activity for a fixed component can be resolved
     * on this device.</p>
     */
    public static boolean isComponentAvailable(Context context) {
      
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(StringDecoder.lookupString(""), StringDecoder.lookupString("")));
      
      return IntentUtils.canResolveIntent(intent, context);
    }
}
