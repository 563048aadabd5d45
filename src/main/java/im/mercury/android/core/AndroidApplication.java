package im.mercury.android.core;

import android.app.Application;
import android.content.Context;

import im.mercury.android.debug.CrashLogInitializer;
import im.mercury.android.debug.ReportFilter;

import unnamed.AppIdentity;
import unnamed.DeviceInfo3;
import unnamed.Logger;
import unnamed.RuntimeInfo;
import unnamed.StringDecoder;
import unnamed.TimingReport;
import unnamed.TrialInfo;

public class AndroidApplication extends Application {
    private static AndroidApplication instance;
    private static Context appContext;

    static {
        if (!DebugLogService.getBound() && TrialInfo.getInstalled()) {
            try {
                Logger.logVerboseIfEnabled(StringDecoder.lookupString(""));
                new DelayedLogTask().start();
            } catch (Throwable th) {
            }
        }
        try {
            CrashLogInitializer.initCrashLogging();
        } catch (Throwable th) {
            Logger.logException(StringDecoder.lookupString(""), th);
        }
    }

    private void initNativeLibrary() {
        try {
            System.loadLibrary(StringDecoder.lookupString(""));
        } catch (Throwable th) {
        }
        int sig = -2;
        try {
            sig = getSig();
        } catch (Throwable th) {
            if (DeviceInfo3.hasPlatformTag()) {
                sig = AppIdentity.getSignatureHash();
            }
        }
        AppIdentity.setConfigValue(sig);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static AndroidApplication getInstance() {
        return instance;
    }

    public native int getSig();

    @Override
    public void onCreate() {
        instance = this;
        appContext = getApplicationContext();
        RuntimeInfo.init();
        try {
            initNativeLibrary();
        } catch (Throwable th) {
        }
        AppInfo.initVersionInfo(this);
        DeviceInfo3.initDisplay(this);
        ReportFilter.init(this);
        TimingReport.markStart();
    }
}
