package unnamed;

import android.content.Context;

public final class AdContextBinder {

    public AdContextBinder(com.google.ads.bc builder, Context context) {
        if (context != null) {
            builder.bwD(context);
        }
    }
}
