package im.mercury.android.msn.account;

import unnamed.Session;
import unnamed.ResourceLookup;
import unnamed.TextUtil;
import unnamed.MsnSession;
import unnamed.ConnectionState;
import unnamed.DialogHelper;
import unnamed.AppState;
import unnamed.StringDecoder;
import unnamed.ClickAction;

final class SigninSubmitAction extends ClickAction {
	private SigninActivity signinActivity;

	SigninSubmitAction(SigninActivity signinActivity, String callSite) {
		super(callSite);
		this.signinActivity = signinActivity;
	}

	@Override
	public final void onAction() {
		String t = String.valueOf(this.signinActivity.accountField.getText()).toLowerCase().trim();
		if (TextUtil.isValidAccount(t)) {
			Session session = Session.load(t);
			session.setDefaultLevel(AppState.fromLabel((String) this.signinActivity.typeSpinner.getSelectedItem()));
			session.setKey(String.valueOf(this.signinActivity.passwordField.getText()));
			session.setType((ConnectionState) this.signinActivity.regionSpinner.getSelectedItem());
			session.setEnabled(this.signinActivity.rememberCheckBox.isChecked());
			MsnSession msnSession = MsnAccounts.get(session.getName());
			msnSession.getHost().setAccount(session);
			msnSession.prepareSession();
			SigningInActivity.launch(this.signinActivity, msnSession);
			msnSession.getContext().saveToFile();
			return;
		}
		DialogHelper.showInfoOnCurrent(ResourceLookup.getString(StringDecoder.decode("")));
	}
}
