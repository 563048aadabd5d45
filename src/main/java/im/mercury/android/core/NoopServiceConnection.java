package im.mercury.android.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class NoopServiceConnection implements ServiceConnection
{
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service)
    {
        // no-op
    }

    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
        // no-op
    }

}
