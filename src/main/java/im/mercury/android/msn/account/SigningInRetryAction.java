package im.mercury.android.msn.account;

import unnamed.Task;

final class SigningInRetryAction extends Task {
	private SigningInActivity signingInActivity;

	SigningInRetryAction(SigningInActivity signingInActivity, String callSite) {
		super(callSite);
		this.signingInActivity = signingInActivity;
	}

	@Override
	public final void perform() {
		this.signingInActivity.retry();
	}
}
