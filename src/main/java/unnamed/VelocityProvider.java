package unnamed;

import android.view.VelocityTracker;

interface VelocityProvider {
    /**
     * @return the X velocity for the pointer with the given id.
     */
    public float getXVelocity(VelocityTracker tracker, int id);

    /**
     * @return the Y velocity for the pointer with the given id.
     */
    public float getYVelocity(VelocityTracker tracker, int id);
}
