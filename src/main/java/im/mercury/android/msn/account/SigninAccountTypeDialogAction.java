package im.mercury.android.msn.account;

import android.app.AlertDialog;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.ClickAction;

final class SigninAccountTypeDialogAction extends ClickAction {
	final SigninActivity signinActivity;

	SigninAccountTypeDialogAction(SigninActivity signinActivity, String callSite) {
		super(callSite);
		this.signinActivity = signinActivity;
	}

	@Override
	public final void onAction() {
		final AlertDialog.Builder b = new AlertDialog.Builder(this.signinActivity);
		b.setTitle("");
		b.setItems(new String[] {
				ResourceLookup.formatString(StringDecoder.decode(""),
						StringDecoder.decode("")) }, new SigninAccountChooserListener(this, StringDecoder.decode("")));
		b.show();
	}
}
