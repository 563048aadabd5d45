package im.mercury.android.msn.account;

import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * "Sign in" menu item of a signed out account.
 */
final class SignInMenuClick
		extends MenuCommand
{
	private AccountsContextMenu menu;
	private String account;

	SignInMenuClick( AccountsContextMenu menu, String account )
	{
		super( StringDecoder.lookupString("") );
		this.menu = menu;
		this.account = account;
	}

	@Override
	public final boolean execute()
	{
		menu.accountsActivity.signIn( account, null );
		return true;
	}
}
