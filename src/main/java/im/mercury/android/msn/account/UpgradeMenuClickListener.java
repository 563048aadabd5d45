package im.mercury.android.msn.account;

import android.content.Intent;
import android.net.Uri;

import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * "Upgrade" menu item: opens the store page of the premium edition.
 */
final class UpgradeMenuClickListener
		extends MenuCommand
{
	/**
	 * Accounts activity object.
	 */
	private AccountsActivity activity;

	UpgradeMenuClickListener( AccountsActivity activity )
	{
		super( StringDecoder.lookupString("") );
		this.activity = activity;
	}

	@Override
	public final boolean execute()
	{
		activity.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( StringDecoder.lookupString("") ) ) );
		return true;
	}
}
