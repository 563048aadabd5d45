package im.mercury.android.msn.account;

import im.mercury.android.preferences.MainSettingsActivity;

import unnamed.MenuCommand;

/**
 * settings menu item.
 */
final class SettingsItem
		extends MenuCommand
{
	/**
	 * Accounts activity object.
	 */
	private AccountsActivity activity;

	/**
	 * Creates a new settings menu item.
	 * 
	 * @param activity
	 *            the accounts activity.
	 */
	SettingsItem( AccountsActivity activity, String id )
	{
		super( id );
		this.activity = activity;
	}

	@Override
	public final boolean execute()
	{
		MainSettingsActivity.launch( activity );
		return true;
	}
}
