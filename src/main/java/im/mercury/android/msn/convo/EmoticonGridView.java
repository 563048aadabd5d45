package im.mercury.android.msn.convo;

import android.content.Context;
import android.widget.GridView;

import unnamed.DeviceInfo3;

/**
 * Custom grid view that limits its height to a third of the display height.
 */
final class EmoticonGridView extends GridView {
	/**
	 * Creates an instance in the specified application context.
	 * @param context application context
	 */
	EmoticonGridView(Context context) {
		super(context);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Determine the natural width and height of the grid view
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); 

		// Calculate the effective height of the grid view, limited by the display area
		int scaledSpec = this.getMeasuredHeight();
		int maxSpec = DeviceInfo3.getHeight() / 3;

		// Record the adjusted height of the grid view
		setMeasuredDimension(this.getMeasuredWidth(), Math.min(scaledSpec, maxSpec));
	}
}
