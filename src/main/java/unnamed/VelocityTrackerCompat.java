package unnamed;

import android.os.Build;
import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private static VelocityProvider impl;

    static {
        if (Build.VERSION.SDK_INT >= 11) {
            impl = new VelocityTrackerAdapter();
        } else {
            impl = new VelocityTrackerHoneycomb();
        }
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return impl.getXVelocity(tracker, pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return impl.getYVelocity(tracker, pointerId);
    }
}
