package unnamed;

import java.util.LinkedList;

/** The contacts of the account's latest one-to-one conversations, the most recent first. */
public final class RecentContacts {
	private final LinkedList items = new LinkedList();

	public final void addRecent(Listing item) {
		synchronized (items) {
			items.remove(item);
			items.addFirst(item);
		}
	}
}
