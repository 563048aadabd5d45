package unnamed;

import android.content.Context;

public final class AdContextBinder {

    public AdContextBinder(com.google.ads.AdRequest builder, Context context) {
        if (context != null) {
            builder.isTestDevice(context);
        }
    }
}
