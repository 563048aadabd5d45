package im.mercury.android.msn.account;

import unnamed.IntentFormatter;
import unnamed.MenuCommand;

final class NavigateItem
		extends MenuCommand
{
	private AccountsActivity activity;

  	NavigateItem(AccountsActivity activity)
  	{
		super( 12 );
		this.activity = activity;
  	}

  	@Override
  	public final boolean execute()
  	{
    	IntentFormatter.viewOwnPackage( activity );
    	return true;
  	}
}
