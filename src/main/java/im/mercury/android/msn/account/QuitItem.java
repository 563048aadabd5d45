package im.mercury.android.msn.account;

import unnamed.StringDecoder;
import unnamed.MenuCommand;
import unnamed.ThreadUtils;

/**
 * "Quit" menu item.
 */
final class QuitItem
		extends MenuCommand
{
	/**
	 * Accounts activity object.
	 */
	private AccountsActivity activity;

	/**
	 * Creates a new "quit" menu item.
	 * 
	 * @param activity
	 *            the accounts activity.
	 */
	QuitItem( AccountsActivity activity )
	{
		super( 13 );
		this.activity = activity;
	}

	@Override
	public final boolean execute()
	{
		activity.finishWithMessage( StringDecoder.lookupString("") );

		ThreadUtils.startCallbackThread(	StringDecoder.lookupString(""),
					new QuitAllRunnable() );
		
		return true;
	}
}
