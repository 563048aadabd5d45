package im.mercury.android.msn.contactlist;

import android.view.ContextMenu;

import unnamed.BranchNode;
import unnamed.ContextMenuListener;
import unnamed.ItemMenu;

final class ContextMenuCreator extends ContextMenuListener {
	private ContactListActivity activity;
	
	ContextMenuCreator(ContactListActivity activity_, String select) {
		super(select);
		activity = activity_;
	}

	@Override
	public final void buildMenu(ContextMenu menu, int item){
		ItemMenu options = (ItemMenu)((BranchNode)
				activity.contactList.getAdapter().getItem(
						item)).getWrapper();
		if(activity.isRunning()) {
			options.createContextMenu(activity, activity.session, menu);
		}
	}
}
