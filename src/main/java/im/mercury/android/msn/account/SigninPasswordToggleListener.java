package im.mercury.android.msn.account;

import android.view.View;
import android.widget.ImageView;

import unnamed.KeyboardUtils;

final class SigninPasswordToggleListener implements View.OnClickListener {
	private SigninActivity signinActivity;
	private ImageView passwordToggleIcon;

	SigninPasswordToggleListener(SigninActivity signinActivity, ImageView toggleIcon) {
		this.signinActivity = signinActivity;
		this.passwordToggleIcon = toggleIcon;
	}

	@Override
	public final void onClick(View v) {
		boolean isRevealed;
		if (this.signinActivity.optionsLayout.getVisibility() != 0) {
			isRevealed = true;
		} else {
			isRevealed = false;
		}
		this.passwordToggleIcon.setImageResource(isRevealed ? 2130837605 : 2130837604);
		this.signinActivity.optionsLayout.setVisibility(isRevealed ? View.VISIBLE : View.GONE);
		if (isRevealed) {
			KeyboardUtils.hideKeyboard(this.signinActivity.accountField);
		}
	}
}
