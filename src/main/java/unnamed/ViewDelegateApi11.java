package unnamed;

import android.animation.ValueAnimator;

// Honeycomb and later: invalidations are posted one animation frame later.
class ViewDelegateApi11 extends ViewSizeHelper {
    @Override
    long getDelay() {
        return ValueAnimator.getFrameDelay();
    }
}
