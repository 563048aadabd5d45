package im.mercury.android.msn.contactlist;

import im.mercury.android.preferences.MainSettingsActivity;

import unnamed.MenuAction;

final class SettingsMenuAction extends MenuAction {
	private ContactListActivity activity;

	SettingsMenuAction(ContactListActivity handle, String select) {
		super(select);
		activity = handle;
	}

	@Override
	public final boolean onAction() {
		boolean spinner = false;
		if(activity.hasActiveSession()) {
			MainSettingsActivity.launchWithAccount(
					activity, 
					activity.session.getName());
			spinner = true;
		}
		return spinner;
	}
}
