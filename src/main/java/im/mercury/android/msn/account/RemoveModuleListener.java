package im.mercury.android.msn.account;

import android.content.DialogInterface;

import unnamed.DirectoryLister;
import unnamed.SafeClickListener;

/**
 * Confirmed removal of an account: deletes the stored account and drops it from the list.
 */
final class RemoveModuleListener extends SafeClickListener {
	private ErrorDialogItem owner;

	RemoveModuleListener(ErrorDialogItem owner, String callSite) {
		super(callSite);
		this.owner = owner;
	}

	@Override
	public final void handleClick(DialogInterface di, int i) {
		DirectoryLister.resolveDirectory(this.owner.message).delete();
		MsnAccounts.remove(this.owner.message);
		this.owner.activity.accountsActivity.refreshAccounts();
	}
}
