package im.mercury.android.msn.contactlist;

import im.mercury.android.msn.convo.Conversation;

import unnamed.Task;

final class ConversationRefreshTask extends Task {
	private ContactListCallbacks callbacks;
	private Conversation message;

	ConversationRefreshTask(ContactListCallbacks host, Conversation listActivity) {
		super();
		callbacks = host;
		message = listActivity;
	}

	@Override
	public final void run() {
		if(callbacks.activity.isReady()) {
			message.open();
		}
	}
}
