package im.mercury.android.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import unnamed.StringDecoder;

final class DebugLogServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName className,
            IBinder service) {
        DebugLogClient.log(StringDecoder.decode(""));

        if (DebugLogClient.serviceBinder == null) {
            DebugLogClient.serviceBinder = service;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        DebugLogClient.log(StringDecoder.decode(""));
    }
}
