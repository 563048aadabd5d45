package unnamed;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator {
	@Override
	public final float getInterpolation(float t) {
		t -= 1.0F;
		return t * (t * t * t * t) + 1.0F;
	}
}
