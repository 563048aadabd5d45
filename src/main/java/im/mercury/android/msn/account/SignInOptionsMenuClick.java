package im.mercury.android.msn.account;

import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * "Sign in options" menu item: opens the sign in screen for the account.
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
