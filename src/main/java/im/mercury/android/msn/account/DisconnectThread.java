package im.mercury.android.msn.account;

import unnamed.AppLogger2;
import unnamed.MsnSession;
import unnamed.StringDecoder;

/**
 * Stops the signing in of the account shown by the sign in screen, away from the UI thread.
 */
final class DisconnectThread
		extends Thread
{
	private SigningInConnectAction action;

	DisconnectThread( SigningInConnectAction action, String name )
	{
		super( name );
		this.action = action;
	}

	@Override
	public final void run()
	{
		MsnSession session = action.signingInActivity.contact;
		try
		{
			if ( session != null )
			{
				session.performAction( StringDecoder.lookupString("") );
			}
		}
		catch ( Throwable e )
		{
			AppLogger2.logError( StringDecoder.lookupString(""), e );
		}
	}
}
