package im.mercury.android.msn.account;

import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * "Edit account" menu item: opens the sign in screen with the account's stored details.
 */
final class EditAccountMenuClick
		extends MenuCommand
{
	private AccountsContextMenu menu;
	private String account;

	EditAccountMenuClick( AccountsContextMenu menu, String account )
	{
		super( StringDecoder.lookupString("") );
		this.menu = menu;
		this.account = account;
	}

	@Override
	public final boolean execute()
	{
		SigninActivity.launchWithAccount( menu.accountsActivity, account, null );
		return true;
	}
}
