package unnamed;

import android.view.VelocityTracker;

final class VelocityCompat {
	
    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
		return tracker.getXVelocity(pointerId);
	}
    
    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
