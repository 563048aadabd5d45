package unnamed;

import android.view.View;

final class DefaultViewStyler extends ViewEventForwarder {

	@Override
	public final void applyView(View view) {
		ViewStyles.applyView(view);
	}
}
