package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Handles touches on the sliding panel while it is not animating.
final class DragTouchListener implements View.OnTouchListener {

	private SlidingPanel activity;
	private int dragX;
	private int dragY;
	private boolean dragging;
	
	DragTouchListener(SlidingPanel activity) {
		this.activity = activity;
	}

	// Always returns false so the event keeps being processed.
	public final boolean onTouch(View view, MotionEvent motion) {
		if (activity.state == SlideMode.ANIMATING) { // Currently opening/closing panel, return false.
			return false;
		}
		int action = motion.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			if (activity.attachedToFrame) {
				SlidingPanel a = activity;
				a.bringToFront();
			}
			dragX = 0;
			dragY = 0;
			if (activity.contentView.getVisibility() == View.GONE) { // Not visible.
				if (activity.orientation == 1) { // VERTICAL
					dragY = activity.position == 0 ? -1 : 1;
				} else {
					dragX = activity.position == 2 ? -1 : 1;
				}
			}
			dragging = true;
		} else {
			if (dragging) { // first event after the touch started
				dragX *= activity.contentWidth; // Translate the direction into pixels.
				dragY *= activity.contentHeight;
				activity.gestureListener.setOffset(dragX, dragY);
				dragging = false;
				dragX = -dragX;
				dragY = -dragY;
			}
			motion.offsetLocation(dragX, dragY);
		}

		if (!activity.gestureDetector.onTouchEvent(motion)) {
			if (action == MotionEvent.ACTION_UP) { // Unhandled release: let the panel settle.
				activity.post(activity.settleRunnable);
			}
		}

		return false;
	}
	
}
