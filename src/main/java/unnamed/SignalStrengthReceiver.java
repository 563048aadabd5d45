package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Broadcast receiver that reports the current WiFi signal level
 */
final class SignalStrengthReceiver extends BroadcastReceiver
{
    private SignalStrengthMonitor owner;
    private ConnectivityManager connectivityManager;

    SignalStrengthReceiver(SignalStrengthMonitor o)
    {
        this.owner = o;
        try
        {
            this.connectivityManager = (ConnectivityManager) DeviceInfo3.service(this.owner.context, StringDecoder.decode(""), ConnectivityManager.class);
        } catch (Throwable e)
        {
            this.connectivityManager = null;
        }
    }

    @Override
    public final void onReceive(Context paramContext, Intent intent)
    {
        if (this.connectivityManager != null)
        {
            NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
            if (NetworkTypes.isWifiOrLte(networkInfo == null ? -1 : networkInfo.getType()))
            {
                WifiInfo manager = ((WifiManager) DeviceInfo3.service(this.owner.context, StringDecoder.decode(""), WifiManager.class)).getConnectionInfo();
                int signalStrength = manager.getRssi();
                signalStrength = WifiManager.calculateSignalLevel(signalStrength, 5);

                if (NetworkStateReceiver.isWifi())
                {
                    SignalStrengthMonitor.notifyLevel(StringDecoder.decode(""), SignalLevel.fromLevel(signalStrength));
                }
            }
        }

    }
}
