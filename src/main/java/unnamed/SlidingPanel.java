package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

// A panel that slides in from one edge (position 0 top, 1 bottom, 2 left, 3 right), dragged by its handle.
public class SlidingPanel extends LinearLayout {
	View contentView;
	View handleView;
	int position;
	int orientation;
	int contentWidth;
	int contentHeight;
	float translationX;
	float translationY;
	float dragStartY;
	// true while the panel is closing (or closed)
	boolean expanded = true;
	boolean attachedToFrame;
	SlideMode state = SlideMode.READY;
	SwipeGestureListener gestureListener;
	GestureDetector gestureDetector;
	Runnable settleRunnable;
	SlideAnimationListener animationListener;
	private PanelListener stateListener;

	/// A panel without handle sliding in from the top, as the search bars use.
	public SlidingPanel(Context context, View content) {
		this(context, content, null, 0);
	}

	public SlidingPanel(Context context, View content, View handle, int position) {
		super(context);
		this.position = position;
		this.orientation = position < 2 ? 1 : 0;
		setOrientation(orientation == 1 ? VERTICAL : HORIZONTAL);
		this.contentView = content;
		this.handleView = handle;
		this.gestureListener = new SwipeGestureListener(this);
		this.gestureDetector = new GestureDetector(context, gestureListener);
		this.settleRunnable = new SlideStep(this);
		this.animationListener = new SlideAnimationListener(this);
		content.setVisibility(View.GONE);
		setOnTouchListener(new DragTouchListener(this));
		if (handle != null) {
			handle.setOnClickListener(new FlipOnClickListener(this));
		}
		if (handle != null && (position == 1 || position == 3)) {
			addView(handle);
		}
		addView(content, createLayoutParams());
		if (handle != null && (position == 0 || position == 2)) {
			addView(handle);
		}
	}

	public LinearLayout.LayoutParams createLayoutParams() {
		return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	static float clamp(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}

	public final void setStateListener(PanelListener listener) {
		this.stateListener = listener;
	}

	public final boolean isOpen() {
		return contentView.getVisibility() == View.VISIBLE;
	}

	// Shows the content so it can be dragged into view.
	final void openIfClosed() {
		if (!isOpen()) {
			expanded = false;
			contentView.setVisibility(View.VISIBLE);
		}
	}

	public final void toggle() {
		if (state != SlideMode.READY) {
			return;
		}
		expanded = isOpen();
		contentView.setVisibility(View.VISIBLE);
		post(settleRunnable);
	}

	// Closes the panel with its animation; returns whether it was open.
	public final boolean close() {
		if (!isOpen() || expanded && state != SlideMode.READY) {
			return false;
		}
		toggle();
		return true;
	}

	// Sets the panel open or closed at once, without animation.
	public final void setOpen(boolean open) {
		clearAnimation();
		state = SlideMode.READY;
		expanded = !open;
		translationX = 0;
		translationY = 0;
		if (open != isOpen()) {
			contentView.setVisibility(open ? View.VISIBLE : View.GONE);
			notifyOpenClose();
		}
	}

	public final void hide() {
		setOpen(false);
	}

	// While another panel is open this one's handle is kept out of the way.
	public final void setPanelOpen(boolean otherOpen) {
		if (handleView != null) {
			handleView.setVisibility(otherOpen ? View.GONE : View.VISIBLE);
		}
	}

	protected void notifyOpenClose() {
		invalidate();
		if (stateListener != null) {
			if (isOpen()) {
				stateListener.onOpened();
			} else {
				stateListener.onClosed();
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attachedToFrame = getParent() instanceof FrameLayout;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (contentView.getWidth() > 0) {
			contentWidth = contentView.getWidth();
		}
		if (contentView.getHeight() > 0) {
			contentHeight = contentView.getHeight();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (state == SlideMode.TRACKING || translationX != 0 || translationY != 0) {
			canvas.save();
			canvas.translate(translationX, translationY);
			super.dispatchDraw(canvas);
			canvas.restore();
		} else {
			super.dispatchDraw(canvas);
		}
	}
}
