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
		activity.searchPanel.hide();
		if(activity.controller != null && activity.controller.hasQuery()) {
			activity.controller.setQuery(null);
			activity.refreshAll();
		}
	}
}
