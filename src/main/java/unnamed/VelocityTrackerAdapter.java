package unnamed;

import android.view.VelocityTracker;

/**
 * Adapter implementation of a {@link VelocityProvider} that
 * delegates velocity calculations to a {@link VelocityTracker} instance via the compatibility wrapper
 * {@link VelocityCompat}.
 */
final class VelocityTrackerAdapter implements VelocityProvider {

    @Override
    public final float getXVelocity(VelocityTracker velocityTracker, int activePointerId) {
        return VelocityCompat.getXVelocity(velocityTracker, activePointerId);
    }

    @Override
    public final float getYVelocity(VelocityTracker velocityTracker, int activePointerId) {
        return VelocityCompat.getYVelocity(velocityTracker, activePointerId);
    }
}
