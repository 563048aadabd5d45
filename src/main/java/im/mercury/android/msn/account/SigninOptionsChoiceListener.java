package im.mercury.android.msn.account;

import android.content.DialogInterface;

import unnamed.IntentFormatter;
import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class SigninOptionsChoiceListener extends SafeClickListener {
	private SigninOptionsDialogAction optionsAction;

	SigninOptionsChoiceListener(SigninOptionsDialogAction optionsAction, String callSite) {
		super(callSite);
		this.optionsAction = optionsAction;
	}

	@Override
	public final void handleClick(DialogInterface di, int i) {
		IntentFormatter.openUrl(this.optionsAction.signinActivity, StringDecoder.decode(""));
	}
}
