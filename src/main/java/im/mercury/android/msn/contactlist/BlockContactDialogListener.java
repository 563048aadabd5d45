package im.mercury.android.msn.contactlist;

import android.content.DialogInterface;

import unnamed.Listing;
import unnamed.SafeClickListener;

final class BlockContactDialogListener extends SafeClickListener {
	private ContactListActivity activity;
	private Listing item;
	
	BlockContactDialogListener(ContactListActivity handle, String value, Listing item_) {
		super(value);
		activity = handle;
		item = item_;
	}

	@Override
	public final void handleClick(DialogInterface dialog, int which) {
		if(activity.hasActiveSession()) {
			activity.session.getWrapper().
                    setBlocked(item.asArray(), true);
			dialog.dismiss();
			activity.onDialogDone();
		}
	}
}
