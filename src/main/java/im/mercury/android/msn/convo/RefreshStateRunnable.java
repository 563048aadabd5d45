package im.mercury.android.msn.convo;

import unnamed.Task;

final class RefreshStateRunnable extends Task {
	private ChatPage state;

	RefreshStateRunnable(ChatPage state) {
		this.state = state;
	}

	@Override public final void run() {

		if (state.conversation != null) {

			state.details = state.conversation.getDetails();

		} else {

			state.details = null;

		}

		state.updateHeader();

		state.updateContent();

	}
}
