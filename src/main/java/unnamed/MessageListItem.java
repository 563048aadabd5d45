package unnamed;

import android.view.View;

import im.mercury.android.msn.convo.ConversationController;

public final class MessageListItem extends ItemViewFactory {
	private ConversationController conversationWindow;

	public MessageListItem(ConversationController window) {
		this.conversationWindow = window;
	}

	public final ConversationController getConversation() {
		return this.conversationWindow;
	}

	@Override
	public final View createView(AbstractContactView view, View recycledView, boolean highlight) {
		ContactRowView contactRow;
		if (recycledView instanceof ContactRowView) {
			contactRow = (ContactRowView) recycledView;
		} else {
			contactRow = new ContactRowView(view,
					this.conversationWindow.getHost().getSettings());
		}
		contactRow.bindItem(this, highlight);
		return contactRow;
	}

	@Override
	public final int getType() {
		return 1;
	}
}
