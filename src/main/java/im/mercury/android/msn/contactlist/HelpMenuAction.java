package im.mercury.android.msn.contactlist;

import im.mercury.android.core.HelpActivity;

import unnamed.MenuAction;

final class HelpMenuAction extends MenuAction {
	private ContactListActivity activity;
	
	HelpMenuAction(ContactListActivity activity_, String select) {
		super(select);
		activity = activity_;
	}

	@Override
	public final boolean onAction() {
		HelpActivity.launch(activity);
		return true;
	}
}
