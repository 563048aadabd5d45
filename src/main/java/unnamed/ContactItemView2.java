package unnamed;

import android.graphics.Typeface;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.convo.TimeFormatter;
import im.mercury.android.msn.resources.emoticons.EmoticonManager;

public final class ContactItemView2 extends ContactItemBase  {
	private Listing contact;

	public ContactItemView2(ContactListActivity activity, ScrollTrackingListView listView, PropertyStore reader) {
		super(activity, listView, reader);
	}

	public final void bindContact(ChatMessage record) {
		Listing contact = record.getSender();
		if (contact == null) {
			throw new NullPointerException(StringDecoder.decode("") + //$NON-NLS-1$
					record.getKey() + StringDecoder.decode("") + record.getDate()); //$NON-NLS-1$
		}

		if (contact.isDestroyed()) {
			return;
		}

		if (contact.getSession() == null) {
			throw new NullPointerException(
				StringDecoder.decode("") + contact + ", "
					+ contact.getAddress()); //$NON-NLS-1$
		} else if (!contact.getSession().isAlive()) {
			return;
		}
		this.contact = contact;

		ChannelSession unread = contact.getSession().getListener().getModel().getByKey(contact);
		int numUnread = 0;

		if (unread != null) {
			numUnread = unread.getUnreadCount();
		}

		avatarView.setImage(contact);
		nameView.setTypeface(null, (unread != null) ? Typeface.BOLD_ITALIC : Typeface.NORMAL);
		try {
			String label = (numUnread > 0) ? "(" + numUnread + ") " : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			label = label + contact.getLabel();

			nameView.setText(EmoticonManager.toEmoticonText(getContext(), label, emoticonsEnabled));
		} catch (NullPointerException ex) { }

		try {
			String message = record.getMessage();
			messageView.setText(EmoticonManager.toEmoticonText(getContext(), message, emoticonsEnabled));
		} catch (NullPointerException ex) { }

		statusIcon.setImageResource(record.isOutgoing() ? 2130837505 : 2130837504);
		timeView.setText(TimeFormatter.format(record.getDate()));
	}

	@Override
	protected final void onRecycle() {
		avatarView.clear();
	}
}
