package unnamed;

import android.app.Activity;

/**
 * An ad request as made from an activity, for a mediation adapter.
 */
public final class AdTracker {
    private final com.google.ads.AdRequest request;
    private final Activity activity;

    public AdTracker(com.google.ads.AdRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }
}
