package im.mercury.android.msn.account;

import unnamed.MenuCommand;
import unnamed.ModeEnum;
import unnamed.MsnSession;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

/**
 * "Cancel" menu item of an account that is signing in.
 */
final class CancelSignInMenuClick
		extends MenuCommand
{
	private MsnSession session;

	CancelSignInMenuClick( MsnSession session )
	{
		super( StringDecoder.lookupString("") );
		this.session = session;
	}

	@Override
	public final boolean execute()
	{
		if ( session.isActive() )
		{
			session.getStateHandler().setMode( ModeEnum.DISCONNECTING );
			ThreadUtils.startCallbackThread( StringDecoder.lookupString(""), new SignOutTask( session ) );
		}
		return true;
	}
}
