package unnamed;

import android.app.Notification;
import android.content.Intent;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.convo.ConversationActivity;

public final class ConversationNotification extends ChatNotification {
	private NotificationStyle conversation;

	public ConversationNotification(ManagedComponent account, Listing contact,
			NotificationStyle window) {
		super(account, contact);
		this.conversation = window;
	}

	@Override
	protected final String getTickerText() {
		return this.conversation.getTitle() + " - " + this.contact.getLabel();
	}

	@Override
	public final String getContentTitle() {
		return this.conversation.getTitle() + " - " + this.contact.getLabel();
	}

	@Override
	public final String getContentText() {
		return this.conversation.getTitle() + " - " + this.contact.getLabel();
	}

	@Override
	protected final void applyNoClearFlag(Notification notification) {
		super.applyNoClearFlag(notification);
		if (this.account.isReady()) {
			NotificationCustomizer customizer = (NotificationCustomizer) this.contact
					.resolveFor(this.conversation);
			customizer.applyTo(notification);
			this.shouldAlert = customizer.isWakeScreen();
		}
	}

	@Override
	protected final Intent createIntent() {
		return this.contact.isContactList()
				? ContactListActivity.createIntent(BaseActivity.getAppContext(), this.account)
				: ConversationActivity.createPeerConversationIntent(BaseActivity.getAppContext(), this.account,
						this.contact,
						StringDecoder.decode(""),
						StringDecoder.decode("") + DateUtils
								.formatTime());
	}

	@Override
	public final int getIconResId() {
		return 2130837613;
	}

	@Override
	protected final String getNotificationTag() {
		return StringDecoder.decode("");
	}
}
