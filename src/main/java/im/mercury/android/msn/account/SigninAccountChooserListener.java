package im.mercury.android.msn.account;

import android.content.DialogInterface;

import unnamed.IntentFormatter;
import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class SigninAccountChooserListener extends SafeClickListener {
	private SigninAccountTypeDialogAction accountTypeAction;

	SigninAccountChooserListener(SigninAccountTypeDialogAction accountTypeAction, String callSite) {
		super(callSite);
		this.accountTypeAction = accountTypeAction;
	}

	@Override
	public final void handleClick(DialogInterface di, int i) {
		IntentFormatter.openUrl(this.accountTypeAction.signinActivity, StringDecoder.decode(""));
	}
}
