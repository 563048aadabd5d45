package unnamed;

import android.content.IntentFilter;

import im.mercury.android.debug.SafeBroadcastReceiver;

/// Listens to the music players' track and play-state broadcasts (see MediaIntentHandler).
public class BroadcastActionConfig extends ActionReceiverBase {
    @Override
    protected final SafeBroadcastReceiver createReceiver() {
        return new MediaIntentHandler(StringDecoder.decode(""));
    }

    @Override
    protected final void configureFilter(IntentFilter filter) {
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(MediaState.debugAction);
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("");
    }
}
