package im.mercury.android.msn.account;

import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * The "Sign in options" and "Edit account" menu items: open the sign in screen with the account's stored details.
 */
final class SignInOptionsMenuClick
		extends MenuCommand
{
	private AccountsContextMenu menu;
	private String account;

	SignInOptionsMenuClick( AccountsContextMenu menu, String account )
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
