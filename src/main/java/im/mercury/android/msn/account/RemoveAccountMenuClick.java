package im.mercury.android.msn.account;

import unnamed.DirectoryLister;
import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * "Remove account" menu item: deletes the stored account and drops it from the list.
 */
final class RemoveAccountMenuClick
		extends MenuCommand
{
	private AccountsContextMenu menu;
	private String account;

	RemoveAccountMenuClick( AccountsContextMenu menu, String account )
	{
		super( StringDecoder.lookupString("") );
		this.menu = menu;
		this.account = account;
	}

	@Override
	public final boolean execute()
	{
		DirectoryLister.resolveDirectory( account ).delete();
		MsnAccounts.remove( account );
		menu.accountsActivity.refreshAccounts();
		return true;
	}
}
