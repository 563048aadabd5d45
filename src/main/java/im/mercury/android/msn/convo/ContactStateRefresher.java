package im.mercury.android.msn.convo;

import unnamed.Task;

final class ContactStateRefresher extends Task {
	private ConversationView state;

	ContactStateRefresher(ConversationView state) {
		this.state = state;
	}

	@Override public final void run() {
		if ((state.conversation != null) && (!state.conversation.isClosed())) {
			state.attachButton.setImage(state.conversation.getPeer());
		}
	}
}
