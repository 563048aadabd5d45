package im.mercury.android.msn.contactlist;

import android.content.DialogInterface;

import unnamed.Listing;
import unnamed.SafeClickListener;

final class DeleteContactDialogListener extends SafeClickListener {
	private ContactListActivity activity;
	private Listing item;
	
	DeleteContactDialogListener(ContactListActivity activity_, String value, Listing item_) {
		super(value);
		activity = activity_;
		item = item_;
	}

	@Override
	public final void handleClick(DialogInterface dialog, int which) {
		if(activity.hasActiveSession()) {
			activity.session.getWrapper().
                    deleteContact(item.asArray());
			dialog.dismiss();
			activity.onDialogDone();
		}
	}
}
