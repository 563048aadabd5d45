package im.mercury.android.msn.convo;

import unnamed.ClickAction;

final class ComposeTaskRunner extends ClickAction {
	private ConversationView state;

	ComposeTaskRunner(ConversationView state, String label) {
		super(label);
		this.state = state;
	}

	@Override public final void onAction() {
		if (state.activity.isValid()) {
			if (state.activity.hasConversation()) {
				state.sendButton.setEnabled(false);
				state.activity.sendTypedMessage();
			}
		}
	}
}
