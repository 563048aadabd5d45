package im.mercury.android.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

import unnamed.Logger;
import unnamed.StringDecoder;

public class DebugLogService extends Service {
    static DebugLogBinder binder;
    private static boolean bound;
    static boolean flagSet = false;
    boolean logEnabled;

    public static boolean getBound() {
        return bound;
    }

    /** Marks that a crash was logged, so it is reported once. */
    static void onCrashLogged() {
        flagSet = true;
    }

    static void logMessage(String str) {
        Logger.info(StringDecoder.lookupString("") + str);
    }

    @Override
    public IBinder onBind(Intent intent) {
        logMessage(StringDecoder.lookupString(""));
        bound = true;
        if (binder == null) {
            binder = new DebugLogBinder(this, new File(intent.getStringExtra(StringDecoder.lookupString(""))));
        }
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logMessage(StringDecoder.lookupString(""));
        binder = null;
    }
}
