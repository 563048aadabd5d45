package im.mercury.android.msn.contactlist;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import unnamed.DialogHelper;
import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class AddContactDialogListener extends SafeClickListener {
	private ContactListActivity activity;

	AddContactDialogListener(ContactListActivity activity_, String value) {
		super(value);
		activity = activity_;
	}

	@Override
	public final void handleClick(DialogInterface dialog, int which) {
		activity.contactList.clearCache();
		if(which == 0) {
			activity.session.getConnection().signOut();
			activity.onDialogDone();
		}
		else if(which == 1) {
			try {
				Intent contactIntent = new Intent(
                        StringDecoder.decode(
                                ""));
				contactIntent.setType(
                        StringDecoder.decode(""));
				activity.startActivityForResult(contactIntent, 78661);
			} 
			catch(ActivityNotFoundException e2) {
				DialogHelper.showErrorOnCurrent(
						StringDecoder.decode(""));
			}
		}
		else if(which == 2) {
			try {
				Intent contactIntent = new Intent(
                        StringDecoder.decode(
                                ""));
				activity.startActivityForResult(contactIntent, 78662);
			} 
			catch (ActivityNotFoundException e2) {
				DialogHelper.showErrorOnCurrent(
						StringDecoder.decode(""));
			}
		}
	}
}
