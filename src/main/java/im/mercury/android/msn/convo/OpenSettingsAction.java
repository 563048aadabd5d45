package im.mercury.android.msn.convo;

import im.mercury.android.preferences.MainSettingsActivity;

import unnamed.MenuCommand;

final class OpenSettingsAction extends MenuCommand {
	private ConversationActivity activity;

	OpenSettingsAction(ConversationActivity activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override public final boolean execute() {
		if (activity.isAlive()) {
			MainSettingsActivity.launchWithAccount(activity, 
					activity.session.getName());
			return true;
		} else {
			return false;
		}
	}
}
