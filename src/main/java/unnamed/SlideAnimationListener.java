package unnamed;

import android.view.View;
import android.view.animation.Animation;

// Sets up the state of the controller panel after an open or close animation
final class SlideAnimationListener implements Animation.AnimationListener {

	private SlidingPanel owner;

	SlideAnimationListener(SlidingPanel owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(Animation animation) {
		owner.state = SlideMode.READY;
		if (owner.expanded) {
			owner.contentView.setVisibility(View.GONE);
		}
		owner.notifyOpenClose();
	}
	
	public final void onAnimationRepeat(Animation animation) {}

	public final void onAnimationStart(Animation animation) {
		owner.state = SlideMode.ANIMATING;
	}
	
}
