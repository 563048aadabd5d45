package im.mercury.android.msn.account;

import unnamed.UiRunnable;

final class SigningInStatusUpdater extends UiRunnable {
	private String text;
	private SigningInActivity signingInActivity;

	SigningInStatusUpdater(SigningInActivity signingInActivity, String text) {
		super();
		this.signingInActivity = signingInActivity;
		this.text = text;
	}

	@Override
	public final void run() {
		this.signingInActivity.statusText.setText(this.text);
	}
}
