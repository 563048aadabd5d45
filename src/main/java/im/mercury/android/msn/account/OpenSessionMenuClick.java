package im.mercury.android.msn.account;

import im.mercury.android.msn.contactlist.ContactListActivity;

import unnamed.AsyncTasks;
import unnamed.MenuCommand;
import unnamed.MsnSession;
import unnamed.StringDecoder;

/**
 * "Open" menu item of a signed in account: shows its contact list.
 */
final class OpenSessionMenuClick
		extends MenuCommand
{
	private MsnSession session;

	OpenSessionMenuClick( MsnSession session )
	{
		super( StringDecoder.lookupString("") );
		this.session = session;
	}

	@Override
	public final boolean execute()
	{
		ContactListActivity.launch( AsyncTasks.getActivity(), session );
		return true;
	}
}
