package im.mercury.android.msn.convo;

import unnamed.LabeledAction;

final class ComposeTaskRunner extends LabeledAction {
	private ChatPage state;

	ComposeTaskRunner(ChatPage state, String label) {
		super(label);
		this.state = state;
	}

	@Override public final void perform() {
		if (state.activity.isValid()) {
			if (state.activity.hasConversation()) {
				state.sendButton.setEnabled(false);
				state.activity.sendMessage();
			}
		}
	}
}
