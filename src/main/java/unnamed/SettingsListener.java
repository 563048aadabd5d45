package unnamed;

import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.preferences.MainSettingsActivity;

/** The self card's menu item that opens the account's settings. */
final class SettingsListener extends MenuCommand {
	private ContactListActivity activity;

	SettingsListener(ContactListActivity activity) {
		super(30);
		this.activity = activity;
	}

	@Override
	public final boolean execute() {
		if (activity.isRunning() && activity.getSession() != null) {
			MainSettingsActivity.launchWithAccount(activity, activity.getSession().getName());
		}
		return true;
	}
}
