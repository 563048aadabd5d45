package im.mercury.android.msn.account;

import unnamed.ClickAction;

final class SigningInRetryAction extends ClickAction {
	private SigningInActivity signingInActivity;

	SigningInRetryAction(SigningInActivity signingInActivity, String callSite) {
		super(callSite);
		this.signingInActivity = signingInActivity;
	}

	@Override
	public final void onAction() {
		this.signingInActivity.retry();
	}
}
