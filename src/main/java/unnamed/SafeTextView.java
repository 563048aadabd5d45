package unnamed;

import android.content.Context;
import android.widget.TextView;

final class SafeTextView
extends TextView {
	SafeTextView(final Context c) {
		super(c);
	}

	@Override
	protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (NullPointerException ex) {}
	}
}
