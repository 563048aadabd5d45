package im.mercury.android.msn.contactlist;

import android.widget.AdapterView;

import unnamed.BranchNode;
import unnamed.ItemClickHandler;
import unnamed.ItemMenu;

final class ItemClickListener extends ItemClickHandler {
	private ContactListActivity activity;

	ItemClickListener(ContactListActivity host_, String label) {
		super(label);
		activity = host_;
	}

	@Override
	public final void onItemClick(AdapterView parent, int position) {
		if(activity.isAlive()) {
			BranchNode itemPanel = (BranchNode)activity.contactList.getAdapter().getItem(position);
			if(itemPanel != null) {
				ItemMenu spinner = (ItemMenu)itemPanel.getWrapper();
				if(spinner != null) {
					spinner.onClick(activity);
				}
			}
		}
	}
}
