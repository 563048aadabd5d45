package unnamed;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {

    @Override
    public final float getInterpolation(float input) {
        float times = input - 1.0f;

        return times * times * times * times * times + 1.0f;
    }

}
