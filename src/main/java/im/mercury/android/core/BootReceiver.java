package im.mercury.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import unnamed.AppLogger2;
import unnamed.DurationFormatter;
import unnamed.Logger;
import unnamed.StartupGate;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.ThreadUtils;

public class BootReceiver extends BroadcastReceiver {
    private static boolean started = false;

    public static boolean getStarted() {
        return started;
    }

    /** Whether the app is set to start when the device boots. */
    public static boolean isEnabled() {
        return PrefStores.authStore.getPreferences().getBoolean(StringDecoder.lookupString(""), false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (StartupGate.isInitialized()) {
            Logger.info(StringDecoder.lookupString(""));
            return;
        }
        Logger.info(StringDecoder.lookupString(""));
        try {
            Logger.info(StringDecoder.lookupString(""));
            if (!PrefStores.authStore.getPreferences().getBoolean(StringDecoder.lookupString(""), false)) {
                Logger.info(StringDecoder.lookupString(""));
                return;
            }
            Logger.info(StringDecoder.lookupString(""));
            Logger.info(StringDecoder.lookupString(""));
            // wait up to two seconds for the external storage state to change
            long remaining = 2000;
            for (String externalStorageState = Environment.getExternalStorageState(); StringUtil.equalsIgnoreCaseNullable(externalStorageState, StringDecoder.lookupString("")); externalStorageState = Environment.getExternalStorageState()) {
                if (remaining <= 0) {
                    Logger.logError(StringDecoder.lookupString("") + DurationFormatter.formatShort(2000L));
                    return;
                }
                ThreadUtils.sleep(100L);
                remaining -= 100;
            }
            Logger.info(StringDecoder.lookupString(""));
        } catch (Throwable th) {
            Logger.logException(StringDecoder.lookupString(""), th);
            return;
        }
        try {
            Logger.info(StringDecoder.lookupString(""));
            started = true;
            StartupGate.initialize();
        } catch (Throwable th) {
            AppLogger2.logError(StringDecoder.lookupString(""), th);
        }
    }
}
