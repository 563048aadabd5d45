package im.mercury.android.msn.convo;

import android.content.Context;
import android.widget.GridView;

import unnamed.DeviceInfo3;

final class EmoticonPanelGridView extends GridView {
	EmoticonPanelGridView(Context context) {
		super(context);
	}

	@Override protected final void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec); 

		int scaledSpec = this.getMeasuredHeight();
		int maxSpec = DeviceInfo3.getHeight() / 3;

		setMeasuredDimension(this.getMeasuredWidth(), Math.min(scaledSpec, maxSpec));
	}
}
