package im.mercury.android.msn.contactlist;

import unnamed.MenuAction;

final class SearchMenuAction extends MenuAction {
	private ContactListActivity activity;

	SearchMenuAction(ContactListActivity host_, String select) {
		super(select);
		activity = host_;
	}

	@Override
	public final boolean onAction() {
		boolean spinner = false;
		if(activity.hasActiveSession()) {
			activity.onSearchRequested();
			spinner = true;
		}
		return spinner;
	}
}
