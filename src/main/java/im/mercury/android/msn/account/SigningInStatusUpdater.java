package im.mercury.android.msn.account;

import unnamed.Task;

final class SigningInStatusUpdater extends Task {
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
