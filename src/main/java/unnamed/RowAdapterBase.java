package unnamed;

import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;

/** A contact list entry that stands for a conversation row: clickable rows are never headers. */
public abstract class RowAdapterBase extends ContactListEntry {

	public abstract View createView(ContactListActivity activity, View existing, ScrollTrackingListView parent, PropertyStore settings);

	public abstract boolean isClickable();

	public abstract void openConversation(ContactListActivity activity);

	public abstract boolean matchesQuery(String query);

	@Override
	public final View getView(ContactListActivity activity, View reusableView, ScrollTrackingListView list, PropertyStore store) {
		return createView(activity, reusableView, list, store);
	}

	@Override
	public final boolean isHeader() {
		return !isClickable();
	}

	@Override
	public final void onClick(ContactListActivity activity) {
		openConversation(activity);
	}

	@Override
	public final boolean matches(String query) {
		return matchesQuery(query);
	}
}
