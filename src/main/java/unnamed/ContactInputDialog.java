package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;

// Sends the display name the user gives himself on his own card.
final class ContactInputDialog extends InputDialog {
	private ContactListTask3 owner;
	private ContactListActivity activity;

	ContactInputDialog(ContactListTask3 owner, ContactListActivity activity, String title) {
		super(activity, title);
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public final void onConfirm(String input) {
		if (activity.isRunning() && owner.session.isConnected()) {
			owner.session.getActiveSession().getTransport().sendDisplayName(input, true);
		}
	}
}
