package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

final class ContactListTask extends MenuCommand {
	private ContactListActivity activity;

	ContactListTask(final ContactListActivity a) {
		super(28);
		this.activity = a;
	}

	@Override
	public final boolean execute() {
		if (activity.isRunning()) activity.refreshAll();
		return true;
	}
}
