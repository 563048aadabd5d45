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
		String t = String.valueOf(this.signinActivity.accountInput.getText()).toLowerCase().trim();
		if (TextUtil.isValidAccount(t)) {
			Session session = Session.create(t);
			session.setStatus(AppState.fromLabel((String) this.signinActivity.statusSpinner.getSelectedItem()));
			session.setPassword(String.valueOf(this.signinActivity.passwordInput.getText()));
			session.setConnection((ConnectionState) this.signinActivity.connectionSpinner.getSelectedItem());
			session.setRemember(this.signinActivity.rememberCheckBox.isChecked());
			MsnSession msnSession = MsnAccounts.get(session.getAccountName());
			msnSession.getHost().setAccount(session);
			msnSession.prepareSession();
			SigningInActivity.start(this.signinActivity, msnSession);
			return;
		}
		DialogHelper.showInfoOnCurrent(ResourceLookup.getString(StringDecoder.decode("")));
	}
}
