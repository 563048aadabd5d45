package im.mercury.android.msn.contactlist;

import android.view.View;

import unnamed.SwipeDetector;

final class ItemLongClickListener extends SwipeDetector {
	private ContactListActivity activity;

	ItemLongClickListener(ContactListActivity host, View adapterView) {
		super(adapterView);
		activity = host;
	}

	@Override
	public final boolean onSwipe(int position) {
		return activity.switchAccount(position);
	}
}
