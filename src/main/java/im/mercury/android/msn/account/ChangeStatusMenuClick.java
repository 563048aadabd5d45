package im.mercury.android.msn.account;

import unnamed.AppState;
import unnamed.MenuCommand;
import unnamed.MsnSession;
import unnamed.StringDecoder;

/**
 * Status menu item of a signed in account: sets the chosen status.
 */
public final class ChangeStatusMenuClick
		extends MenuCommand
{
	private MsnSession session;
	private AppState status;

	public ChangeStatusMenuClick( MsnSession session, AppState status )
	{
		super( StringDecoder.lookupString("") );
		this.session = session;
		this.status = status;
	}

	@Override
	public final boolean execute()
	{
		session.getOptions().setStatus( status );
		return true;
	}
}
