package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import im.mercury.android.debug.SafeBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateReceiver extends ActionReceiverBase
{
    private static ConnectivityManager connectivityManager;
    private static TelephonyManager telephonyManager;
    private static boolean isOffline = true;
    private static int networkType = -1;
    private static int dataNetworkType = -1;
    private String lastLogState = null;

    public static boolean isOffline() { return isOffline; }
    private static void postStateChange(final NetworkEvent netEvent)
    {
        new SessionBroadcaster(StringDecoder.decode(""), netEvent).start();
    }

    private static boolean hasSuspendedNetwork()
    {
        boolean flag = false;
        NetworkInfo[] allInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo net : allInfo)
        {
            if (net.getState() != NetworkInfo.State.SUSPENDED)
                 continue;
            if (!StringUtil.isEqual(net.getReason(), StringDecoder.decode("")))
                continue;
            flag = true;
            break;
        }
        return flag;
    }

    public static boolean isAnyConnection() 
    {
        return NetworkTypes.isWifiOrLte(networkType) ||
               NetworkTypes.isWimaxType(networkType) ||
               NetworkTypes.isEthernetType(networkType) ||
               NetworkTypes.isMobileType(networkType) &&
               NetworkTypes.isBroadbandType(dataNetworkType);
    }

    public static boolean isMobile() 
    {
        return NetworkTypes.isMobileType(networkType);
    }
    public static boolean isWifi() 
    {
        return NetworkTypes.isWifiOrLte(networkType);
    }

    public static String getActiveNetworkDescription()
    {
        return (connectivityManager != null) ? 
            String.valueOf(connectivityManager.getActiveNetworkInfo()) : null;
    }

    final void logNetworkChange(final Intent intent)
    {
        NetworkInfo activeNetwork = null;
        // last step reached; reported when handling fails
        int progress = 1;
        try {
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        progress = 2;
        LogBuilder logB = new LogBuilder();
        isOffline = !NetworkTypes.isNetworkConnected(activeNetwork);
        logB.appendLine(StringDecoder.decode("") + !isOffline);
        logB.appendLine(StringDecoder.decode("") + activeNetwork);
        progress = 3;
        if (connectivityManager == null)
            throw new NullPointerException(StringDecoder.decode(""));
        progress = 31;
        if (connectivityManager.getAllNetworkInfo() == null)
        {
            Logger.warning(StringDecoder.decode(""));
            return;
        }
        progress = 32;
        logB.appendLine(StringDecoder.decode(""));
        List<String> networkSet = new ArrayList<>();
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo ni : networkInfo)
        {
            progress = 33;
            if (ni == null)
                throw new NullPointerException(StringDecoder.decode(""));
            progress = 34;
            if (ni.getState() != NetworkInfo.State.UNKNOWN)
            {
                String netStr = String.valueOf(ni);
                if (!networkSet.contains(netStr))
                {
                    networkSet.add(netStr);
                    logB.appendLine("\t- " + ni);
                }
            }
            progress = 35;
        }
        progress = 4;
        if (isOffline)
        {
            boolean hasSuspended = hasSuspendedNetwork();
            postStateChange((hasSuspended) ? NetworkEvent.SUSPENDED : 
                                             NetworkEvent.DISCONNECTED);
        }
        else
        {
            progress= 5;
            handleConnectivityIntent(intent);
            progress = 7;
        }
        networkType = activeNetwork != null ? activeNetwork.getType() : -1;
        dataNetworkType = NetworkTypes.isMobileType(networkType) ? 
            telephonyManager.getNetworkType() : -1;
        progress = 8;
        logB.appendLine(StringDecoder.decode("") + NetworkTypes.describeNetwork(networkType, dataNetworkType));
        String currentLog = logB.toString();
        if (!StringUtil.isEqual(lastLogState, currentLog))
        {
            lastLogState = currentLog;
            if (intent != null)
            {
                Logger.info(StringDecoder.decode(""));
                Logger.info(StringDecoder.decode("") + IntentFormatter.describe(intent));
            }
            else
            {
                Logger.info(StringDecoder.decode(""));
            }
            Logger.info(currentLog);
        }
        }
        catch (Exception e)
        {
            LogBuilder logB = new LogBuilder();
            logB.appendLine(StringDecoder.decode("") + IntentFormatter.describe(intent));
            logB.appendNewline();
            logB.appendLine(StringDecoder.decode("") + connectivityManager);
            logB.appendLine(StringDecoder.decode("") +
                ((ConnectivityManager) DeviceInfo3.service(context, StringDecoder.decode(""), ConnectivityManager.class)));
            logB.appendLine(StringDecoder.decode("") + telephonyManager);
            logB.appendNewline();
            logB.appendLine(StringDecoder.decode("") + progress);
            AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, logB.toString());
        }
    }

    private void handleConnectivityIntent(final Intent intent)
    {
        int progress = 0;
        try
        {
            if (intent != null && intent.getExtras() != null &&
                intent.getExtras().containsKey(
                StringDecoder.decode("")))
            {
                NetworkInfo oldInfo = (NetworkInfo) intent.getExtras().get(StringDecoder.decode(""));
                NetworkInfo newInfo = (NetworkInfo) intent.getExtras().get(StringDecoder.decode(""));
                if (oldInfo != null && newInfo != null)
                {
                    progress = 52;
                    if (NetworkTypes.isMobileNetwork(oldInfo) &&
                        !NetworkTypes.isNetworkConnected(oldInfo))
                    {
                        progress = 53;
                        if (!NetworkTypes.isMobileNetwork(newInfo) &&
                            NetworkTypes.isNetworkConnected(newInfo))
                        {
                            progress = 54;
                            if (NetworkTypes.isMobileType(networkType))
                            {
                                progress = 55;
                                Logger.warning(StringDecoder.decode(""));
                                // mobile connection was handed over to another network
                                postStateChange(NetworkEvent.SWITCHED_NETWORK);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogBuilder logB = new LogBuilder();
            logB.appendLine(StringDecoder.decode("") + IntentFormatter.describe(intent));
            logB.appendNewline();
            logB.appendLine(StringDecoder.decode("") + connectivityManager);
            logB.appendLine(StringDecoder.decode("") +
                ((ConnectivityManager) DeviceInfo3.service(context, StringDecoder.decode(""), ConnectivityManager.class)));
            logB.appendLine(StringDecoder.decode("") + telephonyManager);
            logB.appendNewline();
            logB.appendLine(StringDecoder.decode("") + progress);
            AppLogger2.logErrorWithExtra(StringDecoder.decode(""),
                e, logB.toString());
        }
    }

    @Override public final String getName() { return StringDecoder.decode(""); }

    @Override
    protected final SafeBroadcastReceiver createReceiver()
    {
        connectivityManager = (ConnectivityManager) DeviceInfo3.service(context, StringDecoder.decode(""), ConnectivityManager.class);
        telephonyManager = (TelephonyManager) DeviceInfo3.service(context, StringDecoder.decode(""), TelephonyManager.class);
        logNetworkChange(null); // logs current state
        return new DebugIntentHandler(this, StringDecoder.decode(""));
    }

    @Override
    protected final void configureFilter(final IntentFilter filter)
    {
        filter.addAction(StringDecoder.decode(""));
    }
}
