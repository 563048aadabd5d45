package im.mercury.android.msn.account;

import android.widget.AdapterView;

import im.mercury.android.core.Breadcrumbs;
import im.mercury.android.msn.contactlist.ContactListActivity;

import unnamed.SafeItemClickListener;
import unnamed.MsnSession;
import unnamed.StringDecoder;

final class AccountsItemClickListener extends SafeItemClickListener {
	private AccountsActivity accountsActivity;

	AccountsItemClickListener(AccountsActivity accountsActivity, String callSite) {
		super(callSite);
		this.accountsActivity = accountsActivity;
	}

	@Override
	public final void onItemClicked(AdapterView<?> adapterView, int position) {
		// Sign in page
		if (position == 0) {
			SigninActivity.start(this.accountsActivity);
			return;
		}

		String emailAddress = (String) adapterView.getItemAtPosition(position);
		MsnSession session = MsnAccounts.get(emailAddress);

		Breadcrumbs.log(this.accountsActivity, StringDecoder.decode(""),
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
			SigningInActivity.start(this.accountsActivity, session);
			return;
		}
		if (session.isReady()) {
			ContactListActivity.start(this.accountsActivity, session);
		}
	}
}
