package im.mercury.android.msn.account;

import unnamed.IntentFormatter;
import unnamed.MenuCommand;
import unnamed.StringDecoder;

/**
 * Context menu item of the sign in options: opens the help page.
 */
final class SigninContextMenuClick
		extends MenuCommand
{
	private SigninContextMenu menu;

	SigninContextMenuClick( SigninContextMenu menu )
	{
		super( StringDecoder.lookupString("") );
		this.menu = menu;
	}

	@Override
	public final boolean execute()
	{
		IntentFormatter.openUrl( menu.signinActivity, StringDecoder.decode("") );
		return true;
	}
}
