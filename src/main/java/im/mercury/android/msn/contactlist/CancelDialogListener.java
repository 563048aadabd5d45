package im.mercury.android.msn.contactlist;

import android.content.DialogInterface;

import unnamed.SafeClickListener;

final class CancelDialogListener extends SafeClickListener {
	private ContactListActivity activity;

	CancelDialogListener(ContactListActivity activity_, String value) {
		super(value);
		activity = activity_;
	}

	@Override
	public final void handleClick(DialogInterface dialog, int which) {
		if(activity.hasActiveSession()) {
			dialog.cancel();
			activity.onDialogDone();
		}
	}

}
