package im.mercury.android.msn.account;

/**
 * Redraws the account list when the theme changes.
 */
final class AccountsThemeListener
		implements Runnable
{
	@Override
	public final void run()
	{
		AccountsActivity activity = AccountsActivity.instance;
		if ( activity != null )
		{
			activity.refreshList();
		}
	}
}
