package im.mercury.android.msn.account;

import im.mercury.android.core.HelpActivity;

import unnamed.MenuCommand;

/**
 * Help menu item.
 */
final class HelpItem
		extends MenuCommand
{
	/**
	 * Accounts activity object.
	 */
	private AccountsActivity activity;

	/**
	 * Creates a new help menu item.
	 * 
	 * @param activity
	 *            the accounts activity.
	 */
	HelpItem( AccountsActivity activity, String id )
	{
		super( id );
		this.activity = activity;
	}

	@Override
	public final boolean execute()
	{
		HelpActivity.launch( activity );
		return true;
	}
}
