package im.mercury.android.msn.account;

import im.mercury.android.msn.preferences.MsnAccountSettingsActivity;

import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * "Edit account" menu item: opens the account's settings.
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
		MsnAccountSettingsActivity.launch( menu.accountsActivity, account );
		return true;
	}
}
