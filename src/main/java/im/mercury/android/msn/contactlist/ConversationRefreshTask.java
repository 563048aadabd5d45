package im.mercury.android.msn.contactlist;

import im.mercury.android.msn.convo.ConversationController;

import unnamed.Task;

final class ConversationRefreshTask extends Task {
	private ContactListCallbacks callbacks;
	private ConversationController message;

	ConversationRefreshTask(ContactListCallbacks host, ConversationController listActivity) {
		super();
		callbacks = host;
		message = listActivity;
	}

	@Override
	public final void run() {
		if(callbacks.activity.hasActiveSession()) {
			message.endSession();
		}
	}
}
