package im.mercury.android.msn.account;

import unnamed.ActionFlags;
import unnamed.ErrorReportingTask;
import unnamed.MsnSession;
import unnamed.StringDecoder;

final class QuitAllRunnable
		extends ErrorReportingTask
{
	@Override
	public final void run()
	{
		for ( MsnSession contact : MsnAccounts.getModules() )
		{
			if ( contact.isConnected() )
			{
				contact.performAction(	StringDecoder.lookupString(""),
							ActionFlags.quitAction,
							ActionFlags.quitFlags );
			}
		}

		AccountsActivity.quit();
	}
}
