package im.mercury.android.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.io.File;

import unnamed.Logger;
import unnamed.ThreadUtils;
import unnamed.StringDecoder;

public final class DebugLogBinder extends Binder {

    final DebugLogService service;

    public DebugLogBinder(DebugLogService service, File file) {
        this.service = service;

        String description = StringDecoder.decode("") + System.currentTimeMillis() + "]";
        Logger.info(description);
        ThreadUtils.startCallbackThread(StringDecoder.decode(""), new LogcatReader(
                this, description,
                file));
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) {
        boolean handled = true;

        if (code == IBinder.FIRST_CALL_TRANSACTION + 10) {
            service.logEnabled = (data.readInt() == 1);
            DebugLogService.logMessage(StringDecoder.decode("")
                    + service.logEnabled);
        } else {
            DebugLogService.logMessage(StringDecoder.decode("")
                    + code);
            handled = false;
        }

        return handled;
    }
}
