package im.mercury.android.msn.resources.emoticons;

import android.view.View;
import android.view.WindowManager;

final class SoftInputFocusListener implements View.OnFocusChangeListener {
	private AddEmoticonActivity activity;

	SoftInputFocusListener(AddEmoticonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View source, boolean hasFocus) {
		if (hasFocus) {
			activity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
			);
		}
	}
}
