package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

// Sets up the slide animation between the open and close states
final class SlideStep implements Runnable {
	
	private SlidingPanel owner;

	SlideStep(SlidingPanel owner) {
		this.owner = owner;
	}

	public final void run() {
		int startX;
		int startY;
		int endX;
		int endY;
		if (owner.state == SlideMode.FLINGING) {
			owner.expanded = ((owner.position == 0 || owner.position == 2) ^ owner.dragStartY > 0);
		}
		int duration;
		if (owner.orientation == 1) { // VERTICAL
			startX = 0;
			endX = 0;
			endY = owner.contentHeight;
			if (owner.expanded) {
				startY = 0;
				if (owner.position == 0) {
					endY = -endY;
				}
			} else {
				startY = endY;
				endY = 0;
				if (owner.position == 0) {
					startY = -startY;
				}
			}
			if (owner.state == SlideMode.TRACKING) {
				// settle towards whichever end is closer to the current offset
				if (Math.abs(owner.translationY - startY) < Math.abs(owner.translationY - endY)) {
					owner.expanded = !owner.expanded;
					endY = startY;
				}
				startY = (int) owner.translationY;
			} else if (owner.state == SlideMode.FLINGING) {
				startY = (int) owner.translationY;
			}
			duration = Math.abs(endY - startY) * 100 / (owner.contentHeight != 0 ? owner.contentHeight : 1);
		} else {
			startY = 0;
			endY = 0;
			endX = owner.contentWidth;
			if (owner.expanded) {
				startX = 0;
				if (owner.position == 2) {
					endX = -endX;
				}
			} else {
				startX = endX;
				endX = 0;
				if (owner.position == 2) {
					startX = -startX;
				}
			}
			if (owner.state == SlideMode.TRACKING) {
				// settle towards whichever end is closer to the current offset
				if (Math.abs(owner.translationX - startX) < Math.abs(owner.translationX - endX)) {
					owner.expanded = !owner.expanded;
					endX = startX;
				}
				startX = (int) owner.translationX;
			} else if (owner.state == SlideMode.FLINGING) {
				startX = (int) owner.translationX;
			}
			duration = Math.abs(endX - startX) * 100 / (owner.contentWidth != 0 ? owner.contentWidth : 1);
		}
		owner.translationY = 0;
		owner.translationX = 0;
		if (duration == 0) {
			owner.state = SlideMode.READY;
			if (owner.expanded) {
				owner.contentView.setVisibility(View.GONE);
			}
			owner.notifyOpenClose();
		} else {
			TranslateAnimation animation = new TranslateAnimation(startX, endX, startY, endY);
			animation.setDuration(duration);
			animation.setAnimationListener(owner.animationListener);
			owner.startAnimation(animation);
		}
	}

}
