package im.mercury.android.msn.account;

import unnamed.AsyncTasks;
import unnamed.MenuCommand;
import unnamed.MsnSession;
import unnamed.StringDecoder;

/**
 * Menu item of an account that is signing in: shows its progress.
 */
final class PendingSessionMenuClick
		extends MenuCommand
{
	private MsnSession session;

	PendingSessionMenuClick( MsnSession session )
	{
		super( StringDecoder.lookupString("") );
		this.session = session;
	}

	@Override
	public final boolean execute()
	{
		SigningInActivity.launch( AsyncTasks.getActivity(), session );
		return true;
	}
}
