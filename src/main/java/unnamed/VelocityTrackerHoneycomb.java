package unnamed;

import android.view.VelocityTracker;

final class VelocityTrackerHoneycomb implements VelocityProvider {
    @Override
    public final float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity();
    }

    @Override
    public final float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity();
    }
}
