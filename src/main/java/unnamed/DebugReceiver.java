package unnamed;

import android.content.IntentFilter;
import im.mercury.android.debug.SafeBroadcastReceiver;

public class DebugReceiver extends ActionReceiverBase {
    @Override
    protected final SafeBroadcastReceiver createReceiver() {
        return new ProgressReceiver(StringCodec.decode(""));
    }

    @Override
    protected final void configureFilter(IntentFilter filter) {
        filter.addAction(StringCodec.decode(""));
    }

    @Override
    public final String getName() {
        return StringCodec.decode("");
    }
}
