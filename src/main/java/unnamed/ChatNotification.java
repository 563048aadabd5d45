package unnamed;

import android.app.Notification;

import java.util.HashMap;
import java.util.Map;

/**
 * A notification about one contact of an account. It stays until dismissed; an account's notifications are
 * dismissed together (notifyAccountEvent).
 */
public abstract class ChatNotification extends BaseNotification {
	private static final Map active = new HashMap();

	protected ManagedComponent account;
	protected Listing contact;

	public ChatNotification(ManagedComponent account, Listing contact) {
		this.account = account;
		this.contact = contact;
	}

	/** Dismisses the notifications shown for the account. */
	public static void notifyAccountEvent(ManagedComponent account, String reason) {
		ChatNotification[] shown;
		synchronized (active) {
			shown = (ChatNotification[]) active.values().toArray(new ChatNotification[0]);
		}
		for (ChatNotification notification : shown) {
			if (notification.account == account) {
				notification.dismissWithText(reason);
			}
		}
	}

	public abstract String getContentTitle();

	public abstract int getIconResId();

	protected abstract String getNotificationTag();

	protected void applyNoClearFlag(Notification notification) {
		notification.flags |= Notification.FLAG_NO_CLEAR;
	}

	@Override
	public final String getTitle() {
		return getContentTitle();
	}

	@Override
	public final int getIconRes() {
		return getIconResId();
	}

	@Override
	protected final String getTag() {
		return getNotificationTag();
	}

	@Override
	protected final void customize(Notification notification) {
		applyNoClearFlag(notification);
	}

	@Override
	protected final void postNotification(int pid, Notification notification) {
		synchronized (active) {
			active.put(Integer.valueOf(pid), this);
		}
		super.postNotification(pid, notification);
	}

	@Override
	protected final void cancelNotification(int pid, String reason) {
		synchronized (active) {
			active.remove(Integer.valueOf(pid));
		}
		super.cancelNotification(pid, reason);
	}
}
