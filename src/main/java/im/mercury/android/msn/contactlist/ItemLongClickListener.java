package im.mercury.android.msn.contactlist;

import android.view.View;

import unnamed.LongClickHandler;

final class ItemLongClickListener extends LongClickHandler {
	private ContactListActivity activity;

	ItemLongClickListener(ContactListActivity host, View adapterView) {
		super(adapterView);
		activity = host;
	}

	@Override
	public final boolean onItemLongClick(int position) {
		return activity.handleLongPress(position);
	}
}
