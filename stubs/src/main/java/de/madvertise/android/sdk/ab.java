// Stands in for the madvertise SDK's ad view. A plain stand-in: it serves no ads; each request
// reports "no ad" to the listener, so the app moves on to its next ad network.
package de.madvertise.android.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class ab extends FrameLayout {
    private z listener;
    private boolean fetching;

    public ab(Context context, byte flags) {
        super(context);
    }

    /** Sets the callback listener. */
    public final void aWq(z listener) {
        this.listener = listener;
    }

    /** Turns automatic fetching of ads on or off. */
    public final void aWp(boolean enabled) {
        fetching = enabled;
    }

    /** Clears the ad shown. */
    public final void aWh() {
        removeAllViews();
    }

    /** Requests an ad; the stand-in has none to give. */
    public final void aWi(boolean animate) {
        if (!fetching) {
            return;
        }
        if (listener != null) {
            listener.aht();
        }
    }

    /** Stops requesting ads. */
    public final void aWk() {
        fetching = false;
    }
}
