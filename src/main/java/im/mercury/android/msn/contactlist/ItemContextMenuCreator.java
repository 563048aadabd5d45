package im.mercury.android.msn.contactlist;

import android.view.ContextMenu;

import unnamed.ContextMenuListener;
import unnamed.ContactListEntry;

final class ItemContextMenuCreator extends ContextMenuListener {
	private ContactListActivity activity;

	ItemContextMenuCreator(ContactListActivity activity_, String select) {
		super(select);
		activity = activity_;
	}

	@Override
	public final void buildMenu(ContextMenu menu, int item) {
		ContactListEntry dataItem = 
				(ContactListEntry)activity.rosterList.
                        getAdapter().getItem(item);
		if(activity.isRunning()) {
			dataItem.populateContextMenu(
					activity, 
                    activity.session, 
					menu);
		}
	}

}
