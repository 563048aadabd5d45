package im.mercury.android.msn.account;

import android.widget.AdapterView;

import im.mercury.android.core.ActivityLogger;
import im.mercury.android.msn.contactlist.ContactListActivity;

import unnamed.ItemPickListener;
import unnamed.MsnSession;
import unnamed.StringDecoder;

final class AccountsItemClickListener extends ItemPickListener {
	private AccountsActivity accountsActivity;

	AccountsItemClickListener(AccountsActivity accountsActivity, String callSite) {
		super(callSite);
		this.accountsActivity = accountsActivity;
	}

	@Override
	public final void onItemPicked(AdapterView adapterView, int position) {
		// Sign in page
		if (position == 0) {
			SigninActivity.open(this.accountsActivity);
			return;
		}

		String emailAddress = (String) adapterView.getItemAtPosition(position);
		MsnSession session = MsnAccounts.get(emailAddress);

		ActivityLogger.logActivityEvent(this.accountsActivity, StringDecoder.decode(""),
				StringDecoder.decode("")
				+ session
				+ StringDecoder.decode("") + session.isDetached()
				+ StringDecoder.decode("") + session.isActive()
				+ StringDecoder.decode("") + session.isReady()
		);

		if (session.isDetached()) {
			this.accountsActivity.signIn(emailAddress, null);
			return;
		}
		if (session.isActive()) {
			SigningInActivity.launch(this.accountsActivity, session);
			return;
		}
		if (session.isReady()) {
			ContactListActivity.launch(this.accountsActivity, session);
		}
	}
}
