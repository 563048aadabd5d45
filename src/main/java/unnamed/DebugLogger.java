package unnamed;

import android.content.Intent;

import im.mercury.android.debug.SafeBroadcastReceiver;

/// Tells the ReceiverRegistry listeners when the user becomes active (screen on) or idle (screen off).
final class DebugLogger extends SafeBroadcastReceiver {
    DebugLogger(String name) {
        super(name);
    }

    @Override
    public final void handleIntent(Intent intent) {
        boolean enabled = StringDecoder.decode("").equals(intent.getAction());
        AsyncTasks.runSafely(AsyncTasks.getCurrentActivity(), StringDecoder.decode(""), intent.getAction(), new NotifyTask(enabled));
    }
}
