package im.mercury.android.msn.account;

import unnamed.MenuCommand;
import unnamed.MsnSession;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

/**
 * "Sign out" menu item of a signed in account.
 */
final class SignOutMenuClick
		extends MenuCommand
{
	private MsnSession session;

	SignOutMenuClick( MsnSession session )
	{
		super( StringDecoder.lookupString("") );
		this.session = session;
	}

	@Override
	public final boolean execute()
	{
		ThreadUtils.startCallbackThread( StringDecoder.lookupString(""), new SignOutTask( session ) );
		return true;
	}
}
