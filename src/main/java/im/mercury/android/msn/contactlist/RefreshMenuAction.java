package im.mercury.android.msn.contactlist;

import unnamed.MenuAction;

final class RefreshMenuAction extends MenuAction {
	private ContactListActivity activity;
	
	RefreshMenuAction(ContactListActivity activity_) {
		super(17);
		activity = activity_;
	}

	@Override
	public final boolean onAction() {
		if(activity.isRunning()) {
			activity.refreshAll();
		}
		return true;
	}
}
