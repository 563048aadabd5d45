package im.mercury.android.msn.account;

import android.app.AlertDialog;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.ClickAction;

final class SigninOptionsDialogAction extends ClickAction {
	final SigninActivity signinActivity;

	SigninOptionsDialogAction(SigninActivity signinActivity, String callSite) {
		super(callSite);
		this.signinActivity = signinActivity;
	}

	@Override
	public final void onAction() {
		final AlertDialog.Builder b = new AlertDialog.Builder(this.signinActivity);
		b.setTitle("");
		b.setItems(new String[] { ResourceLookup.formatString(StringDecoder.decode(""), StringDecoder.decode("")) }, new SigninOptionsChoiceListener(this, StringDecoder.decode("")));
		b.show();
	}
}
