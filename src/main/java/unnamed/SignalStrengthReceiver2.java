package unnamed;

import android.content.Intent;
import android.net.wifi.WifiManager;

import im.mercury.android.debug.SafeBroadcastReceiver;

final class SignalStrengthReceiver2 extends SafeBroadcastReceiver {
  SignalStrengthReceiver2(String str) {
    super(str);
  }

  @Override
  public final void handleIntent(Intent intent) {
    int RSSI = intent.getIntExtra(StringDecoder.decode(""), -1); //$NON-NLS-1$
    int level = WifiManager.calculateSignalLevel(RSSI, 5);
    if (NetworkStateReceiver.isWifi()) {
      // WiFi signal
      SignalStrengthMonitor.notifyLevel(StringDecoder.decode(""), IntFormatter.format(level)); //$NON-NLS-1$
    }
  }
}
