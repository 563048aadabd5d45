package im.mercury.android.msn.contactlist;

import unnamed.DismissAction;

final class ContactListCloseAction extends DismissAction {
	private ContactListActivity activity;
	
	ContactListCloseAction(ContactListActivity showActivity, String label) {
		super(label);
		activity = showActivity;
	}

	@Override
	public final void onDismiss(){
		activity.searchFilter.reset();
		if(activity.controller != null && activity.controller.hasFilter()) {
			activity.controller.setFilter(null);
			activity.refreshAll();
		}
	}
}
