package im.mercury.android.msn.contactlist;

import android.view.ContextMenu;

import unnamed.ContextMenuListener;
import unnamed.SortableItem;

final class ItemContextMenuCreator extends ContextMenuListener {
	private ContactListActivity activity;

	ItemContextMenuCreator(ContactListActivity activity_, String select) {
		super(select);
		activity = activity_;
	}

	@Override
	public final void buildMenu(ContextMenu menu, int item) {
		SortableItem dataItem = 
				(SortableItem)activity.contactListView.
                        getAdapter().getItem(item);
		if(activity.isRunning()) {
			dataItem.buildMenu(
					activity, 
                    activity.session, 
					menu);
		}
	}

}
