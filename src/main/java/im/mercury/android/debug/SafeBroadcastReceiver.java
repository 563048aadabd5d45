package im.mercury.android.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLogger2;
import unnamed.IntentFormatter;
import unnamed.StringDecoder;

/**
 * Helper class that protects a broadcast receiver from uncaught exceptions by
 * calling the internal handleIntent function in a nested try/catch block.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    
    /** Logical name for this handler. */
    private String name;
    
    /** Creates a new instance of this broadcast receiver using the specified name. */
    public SafeBroadcastReceiver(String name) {
        this.name = name;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            handleIntent(intent);
        } catch(Throwable ex) {
            AppLogger2.logErrorWithExtra(StringDecoder.decode("") + name + StringDecoder.decode(""), ex, StringDecoder.decode("") + IntentFormatter.format(intent));
        }
    }

    public abstract void handleIntent(Intent intent);

}
