package im.mercury.android.msn.contactlist;

import unnamed.MenuAction;

final class PrimaryMenuAction extends MenuAction {
	private ContactListActivity activity;

	PrimaryMenuAction(ContactListActivity host_, String label) {
		super(label);
		activity = host_;
	}

	@Override
	public final boolean onAction() {
		activity.showAddContactMenu();
		return true;
	}
}
