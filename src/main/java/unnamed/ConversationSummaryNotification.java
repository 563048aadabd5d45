package unnamed;

import android.app.Notification;
import android.content.Intent;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.convo.ConversationActivity;
import im.mercury.android.msn.convo.ConversationController;

/** Store a summary of all the active conversations. */
public final class ConversationSummaryNotification extends
		ConversationNotification2 {
	/** Create a notification object. */
	public ConversationSummaryNotification(
			ConversationController c, Listing set) {
		super(c, set, true, NotificationStyle.SUMMARY);
	}

	/** Return the number of active conversations. */
	@Override
	public final int getNumber() {
		return this.conversation.getActiveCount();
	}

	/** Return title. */
	@Override
	public final String getTitle() {
		return ResourceLookup
				.format(
						SA.lookupString(""),
						StringUtil.truncateWithSuffix(this.conversation.getItemSet().getDisplayName(), 20, SA.lookupString("")));
	}

	/** Return subtext for item. */
	@Override
	public final String getSubtitle() {
		return ResourceLookup
				.format(
						SA.lookupString(""),
						this.conversation.getItemSet().getDisplayName());
	}

	/** Return summary of notification. */
	@Override
	public final String getContentText() {
		return ResourceLookup
				.formatLong(
						SA.lookupString(""),
						this.conversation.getActiveCount());
	}

	/** Augment notification data structure. */
	@Override
	protected final void customize(Notification n) {
		super.customize(n);
		n.flags |= Notification.FLAG_AUTO_CANCEL;
	}

	/** Return an intent for this notification. */
	@Override
	protected final Intent createIntent() {
		return ConversationActivity.createSessionConversationIntent(
				BaseActivity.getAppContext(), this.conversation.getClient(),
				this.conversation, SA.lookupString(""),
				SA.lookupString("") + DateUtils.formatTime());
	}

	@Override
	protected final String getTag() {
		return SA.lookupString("");
	}

	/** Return the ticker to be displayed in Notification Manager. */
	@Override
	protected final String getTickerText() {
		return SA.lookupString("");
	}
}
