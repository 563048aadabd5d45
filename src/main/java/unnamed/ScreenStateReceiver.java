package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Follows the screen: while it is off, DeviceInfo.isFeatureEnabled() answers false. */
final class ScreenStateReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      DeviceInfo.setFeatureEnabled(!Intent.ACTION_SCREEN_OFF.equals(intent.getAction()));
   }
}
