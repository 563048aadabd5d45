package unnamed;

import android.view.View;

// Toggles the sliding panel when its handle is clicked.
final class FlipOnClickListener implements View.OnClickListener {
	
	private SlidingPanel activity;

	FlipOnClickListener(SlidingPanel activity) {
		this.activity = activity;
	}

	public final void onClick(View p1) {
		if (activity.attachedToFrame) {
			activity.bringToFront();
		}
		activity.toggle();
	}
	
}
