package im.mercury.android.msn.convo;

import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ClickAction;

final class EmptyStateSwitcher extends ClickAction {
	private ConversationActivity activity;

	private LinearLayout layout;

	private TextView emptyView;

	EmptyStateSwitcher(ConversationActivity activity, String label,
			LinearLayout layout, TextView emptyView) {

		super(label);
		this.activity = activity;
		this.layout = layout;
		this.emptyView = emptyView;
	}

	@Override public final void onAction() {
		layout.removeViewAt(0);
		if (activity.emoticonGrid.getCount() == 0) {
			layout.addView(emptyView, 0, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f));
		} else {
			layout.addView(activity.emoticonGrid, 0, 
					new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT, 1.0f));
		}
		layout.invalidate();
	}
}
