package im.mercury.android.msn.convo;

import unnamed.MenuCommand;

final class InvokeConversationAction extends MenuCommand {
	private ConversationActivity activity;

	InvokeConversationAction(ConversationActivity activity) {
		super(59);
		this.activity = activity;
	}

	@Override public final boolean execute() {
		activity.showConfirmDialog();
		return true;
	}
}
