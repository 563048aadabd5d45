package unnamed;

import android.animation.ValueAnimator;

class SystemClock2 extends ViewSizeHelper {
    SystemClock2() {
        super();
    }

    @Override
    final long getDelay() {
        return ValueAnimator.getFrameDelay();
    }
}
