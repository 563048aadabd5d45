package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

/** The self card's menu item that reloads the contact list from the server. */
final class RefreshListener extends MenuCommand {
	private ContactListActivity activity;
	final MsnSession session;

	RefreshListener(ContactContextMenu owner, ContactListActivity activity, MsnSession session) {
		super(29);
		this.activity = activity;
		this.session = session;
	}

	@Override
	public final boolean execute() {
		if (activity.isRunning() && session.isConnected()) {
			activity.refreshContacts();
		}
		return true;
	}
}
