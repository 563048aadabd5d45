package im.mercury.android.msn.contactlist;

import unnamed.ClickAction;

final class ContactListCloseAction extends ClickAction {
	private ContactListActivity activity;
	
	ContactListCloseAction(ContactListActivity showActivity, String label) {
		super(label);
		activity = showActivity;
	}

	@Override
	public final void onAction(){
		activity.searchFilter.reset();
		if(activity.controller != null && activity.controller.hasFilter()) {
			activity.controller.setFilter(null);
			activity.refreshAll();
		}
	}
}
