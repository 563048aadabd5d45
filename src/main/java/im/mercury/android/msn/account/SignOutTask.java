package im.mercury.android.msn.account;

import unnamed.MsnSession;
import unnamed.StringDecoder;
import unnamed.Task;

/**
 * Signs an account out, or stops its signing in, away from the UI thread.
 */
final class SignOutTask
		extends Task
{
	private MsnSession session;

	SignOutTask( MsnSession session )
	{
		this.session = session;
	}

	@Override
	public final void run()
	{
		session.performAction( StringDecoder.lookupString("") );
	}
}
