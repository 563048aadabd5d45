package im.mercury.android.msn.convo;

import unnamed.MenuCommand;

final class ClearInputMenuAction extends MenuCommand {
	private ConversationActivity activity;

	ClearInputMenuAction(ConversationActivity activity, String label) {
		super(label);
		this.activity = activity;
	}

	@Override public final boolean execute() {
		if (activity.session != null) {
			activity.emoticonDrawer.toggle();
		}

		return true;
	}
}
