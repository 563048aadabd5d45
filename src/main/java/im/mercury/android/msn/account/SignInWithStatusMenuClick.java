package im.mercury.android.msn.account;

import unnamed.AppState;
import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * "Sign in as" menu item: signs the account in with the chosen status.
 */
final class SignInWithStatusMenuClick
		extends MenuCommand
{
	private AccountsContextMenu menu;
	private String account;
	private AppState status;

	SignInWithStatusMenuClick( AccountsContextMenu menu, String account, AppState status )
	{
		super( StringDecoder.lookupString("") );
		this.menu = menu;
		this.account = account;
		this.status = status;
	}

	@Override
	public final boolean execute()
	{
		menu.accountsActivity.signIn( account, status );
		return true;
	}
}
