package im.mercury.android.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import im.mercury.android.msn.account.MsnAccounts;

import java.io.File;

import unnamed.FileResolver;
import unnamed.Logger;
import unnamed.RuntimeInfo;
import unnamed.SdkVersion;
import unnamed.StringDecoder;
import unnamed.TrialInfo;

public final class DebugLogClient {

    private static ServiceConnection serviceConnection = new DebugLogServiceConnection();

    static IBinder serviceBinder;

    public static void notifyActiveCount() {
        boolean isActive = MsnAccounts.getActiveCount() > 0;

        if (serviceBinder != null) {
            log(StringDecoder.decode("") + isActive);

            try {
                Parcel data = Parcel.obtain();
                data.writeInt(isActive ? 1 : 0);
                serviceBinder.transact(IBinder.FIRST_CALL_TRANSACTION + 10,
                        data, null, 0);
            } catch (RemoteException e) {
            }
        }
    }

    static void log(String message) {
        Logger.info(StringDecoder.decode("") + message);
    }

    private static boolean isValid() {
        return TrialInfo.getDebug() && !SdkVersion.isAtLeastApi16();
    }

    public static void start() {
        if (isValid()) {
            log(StringDecoder.decode(""));
            Context context = AndroidApplication.getAppContext();
            log(StringDecoder.decode(""));
            Intent serviceIntent = new Intent(context, DebugLogService.class);
            File serviceFile = new File(
                    FileResolver.resolve(StringDecoder.decode("")), StringDecoder.decode("")
                            + RuntimeInfo.getPlatformName() + StringDecoder.decode(""));
            serviceIntent.putExtra(StringDecoder.decode(""), serviceFile.toString());
            context.bindService(serviceIntent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
        } else {
            log(StringDecoder.decode("") + SdkVersion.isAtLeastApi16()
                    + StringDecoder.decode("") + TrialInfo.getDebug());
        }
    }

    public static void stop() {
        if (isValid()) {
            log(StringDecoder.decode(""));
            if (serviceBinder != null) {
                Context context = AndroidApplication.getAppContext();
                context.unbindService(serviceConnection);
                serviceBinder = null;
            }
        }
    }
}
