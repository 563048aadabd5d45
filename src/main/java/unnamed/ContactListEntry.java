package unnamed;

import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;

/** An entry in the contact list. */
public abstract class ContactListEntry {
	/** Return true if this entry is a header. */
	public abstract boolean isHeader();

	/** Create a view for this entry. */
	public abstract View getView(ContactListActivity activity,
			View reusableView, ScrollTrackingListView list, PropertyStore store);

	/** Return an integer indicating the relative order of two entries. */
	public final int compareTo(ContactListEntry other) {
		boolean a = this.isHeader();
		boolean b = other.isHeader();
		if (a != b) {
			return a ? -1 : 1;
		}
		long t1 = this.getTime();
		long t2 = other.getTime();
		return t2 > t1 ? 1 : -1;
	}

	/** Return time. */
	public abstract long getTime();

	/** Return a type identifider for the entry. */
	public abstract int getType();

	/** Called on menu. */
	public abstract void populateContextMenu(ContactListActivity activity,
			MsnSession session, ContextMenu menu);

	/** Called on click. */
	public abstract void onClick(ContactListActivity activity);

	public abstract boolean matches(String query);
}
