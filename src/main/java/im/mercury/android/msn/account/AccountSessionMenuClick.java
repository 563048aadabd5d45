package im.mercury.android.msn.account;

import android.content.Intent;

import im.mercury.android.msn.events.EventsActivity;

import unnamed.MenuCommand;
import unnamed.MsnSession;
import unnamed.StringDecoder;

/**
 * "Events" menu item: opens the event history of the account.
 */
final class AccountSessionMenuClick
		extends MenuCommand
{
	private AccountsContextMenu menu;
	private MsnSession session;

	AccountSessionMenuClick( AccountsContextMenu menu, MsnSession session )
	{
		super( StringDecoder.lookupString("") );
		this.menu = menu;
		this.session = session;
	}

	@Override
	public final boolean execute()
	{
		Intent intent = new Intent( menu.accountsActivity, EventsActivity.class );
		intent.putExtra( StringDecoder.decode(""), session.getName() );
		menu.accountsActivity.startActivity( intent );
		return true;
	}
}
