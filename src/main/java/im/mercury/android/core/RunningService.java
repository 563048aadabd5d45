package im.mercury.android.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import im.mercury.android.msn.account.MsnAccounts;

import unnamed.AppLogger;
import unnamed.ForegroundNotifier;
import unnamed.IntentFormatter;
import unnamed.StringDecoder;

public class RunningService extends Service {
    private static ForegroundNotifier notificationView;
    private static NoopServiceConnection serviceConnection;
    private final IBinder binder = new EmptyBinder();

    public static void showNotification() {
        logMessage(StringDecoder.lookupString(""));
        if (MsnAccounts.getActiveCount() > 0 && notificationView != null) {
            notificationView.dismissWithText(StringDecoder.lookupString(""));
            notificationView.setTitle("");
            notificationView.show();
        }
    }

    public static void updateNotification(String str) {
        logMessage(StringDecoder.lookupString("") + (str == null ? StringDecoder.lookupString("") : str));
        if (notificationView != null) {
            if (MsnAccounts.getActiveCount() > 0) {
                notificationView.update(str, MsnAccounts.countLoaded(), MsnAccounts.countReady());
                notificationView.show();
                return;
            }
            notificationView.dismissWithText(StringDecoder.lookupString(""));
        }
    }

    public static void refreshNotification() {
        if (notificationView != null) {
            if (MsnAccounts.getActiveCount() > 0) {
                notificationView.show();
            } else {
                notificationView.dismissWithText(StringDecoder.lookupString(""));
            }
        }
    }

    private static void logMessage(String str) {
        AppLogger.instance.log(StringDecoder.lookupString("") + str);
    }

    public static void start() {
        Context appContext = AndroidApplication.getAppContext();
        appContext.startService(new Intent(appContext, RunningService.class));
        if (serviceConnection == null) {
            serviceConnection = new NoopServiceConnection();
            appContext.bindService(new Intent(appContext, RunningService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public static void stop() {
        Context appContext = AndroidApplication.getAppContext();
        if (serviceConnection != null) {
            appContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
        appContext.stopService(new Intent(appContext, RunningService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        logMessage(StringDecoder.lookupString("") + IntentFormatter.format(intent));
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logMessage(StringDecoder.lookupString(""));
        notificationView = new ForegroundNotifier(this);
        showNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logMessage(StringDecoder.lookupString(""));
        notificationView.dismissWithText(StringDecoder.lookupString(""));
        notificationView = null; // a stopped service shows no notification
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logMessage(StringDecoder.lookupString(""));
    }

    @Override
    public void onStart(Intent intent, int startId) {
        logMessage(StringDecoder.lookupString("") + IntentFormatter.format(intent) + StringDecoder.lookupString("") + startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logMessage(StringDecoder.lookupString("") + IntentFormatter.format(intent) + StringDecoder.lookupString("") + flags + StringDecoder.lookupString("") + startId);
        return 1;
    }
}
