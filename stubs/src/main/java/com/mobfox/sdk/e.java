// Stands in for the MobFox SDK's banner view. A plain stand-in: it serves no ads; each request
// reports "no ad found" to the listener, so the app moves on to its next ad network.
package com.mobfox.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

public class e extends RelativeLayout {
    private a listener;
    private boolean paused;

    public e(Context context, String publisherId, b mode) {
        super(context);
    }

    /** Sets the banner listener. */
    public final void aPY(a listener) {
        this.listener = listener;
    }

    /** Resumes requesting banners. */
    public final void aPX() {
        paused = false;
        if (listener != null) {
            listener.Di();
        }
    }

    public final void pause() {
        paused = true;
    }
}
