package im.mercury.android.msn.convo;

import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.LinearLayout;

import unnamed.ClickAction;

final class EmoticonLayoutSwitcher extends ClickAction {
	private LinearLayout layout;

	private GridView gridView;

	EmoticonLayoutSwitcher(String label, LinearLayout layout,
			GridView gridView) {

		super(label);
		this.layout = layout;
		this.gridView = gridView;
	}

	@Override public final void onAction() {
		layout.removeViewAt(0);
		layout.addView(gridView, 0, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f));

		layout.invalidate();
	}
}
