package unnamed;

import android.content.IntentFilter;
import im.mercury.android.debug.SafeBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

public class ReceiverRegistry extends ActionReceiverBase {
    static List listeners;
    static {
        listeners = new ArrayList(); 
    }

    public static void register(final ReceiverListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    protected final SafeBroadcastReceiver createReceiver() {
        return new DebugLogger(StringDecoder.decode(""));
    }

    @Override
    protected final void configureFilter(final IntentFilter filter) {
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("");
    }
}
