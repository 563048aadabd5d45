package unnamed;

import android.content.Intent;

import im.mercury.android.debug.DebugState;
import im.mercury.android.debug.SafeBroadcastReceiver;

/// Records the item a debug broadcast carries in the debug state.
final class ProgressReceiver extends SafeBroadcastReceiver {
    ProgressReceiver(String name) {
        super(name);
    }

    @Override
    public final void handleIntent(Intent intent) {
        String item = intent.getStringExtra(StringCodec.decode(""));
        if (item != null) {
            DebugState.add(item);
        }
    }
}
