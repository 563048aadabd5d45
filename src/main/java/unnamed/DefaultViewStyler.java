package unnamed;

import android.view.View;

final class DefaultViewStyler extends ViewEventForwarder {

	@Override
	public final void onItemRemoved(View view) {
		ViewStyles.applyView(view);
	}
}
