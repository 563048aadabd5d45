package im.mercury.android.msn.account;

final class RefreshRunnable
		implements Runnable
{
	@Override
	public final void run()
	{
		if ( AccountsActivity.instance != null )
		{
			AccountsActivity.instance.refreshAccounts();
		}
	}
}
