package im.mercury.android.msn.convo;

import unnamed.Task;

final class RefreshStateRunnable extends Task {
	private ConversationView state;

	RefreshStateRunnable(ConversationView state) {
		this.state = state;
	}

	@Override public final void run() {

		if (state.conversation != null) {

			state.transcript = state.conversation.getMessageList();

		} else {

			state.transcript = null;

		}

		state.refreshTitle();

		state.resetAndFocus();

	}
}
