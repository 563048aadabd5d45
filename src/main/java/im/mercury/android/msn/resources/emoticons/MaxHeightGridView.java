package im.mercury.android.msn.resources.emoticons;

import android.content.Context;
import android.widget.GridView;

import unnamed.DeviceInfo3;

final class MaxHeightGridView extends GridView {
	MaxHeightGridView(Context context) {
		super(context);
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		this.setMeasuredDimension(getMeasuredWidth(), Math.min(getMeasuredHeight(), DeviceInfo3.getHeight() / 3));
	}
}
