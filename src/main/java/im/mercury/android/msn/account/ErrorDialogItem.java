package im.mercury.android.msn.account;

import android.app.AlertDialog;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.MenuCommand;

/**
 * Confirmation message box.
 */
final class ErrorDialogItem
		extends MenuCommand
{
	/**
	 * Owning context menu.
	 */
	final AccountsContextMenu activity;

	/**
	 * Message argument.
	 */
	final String message;

	/**
	 * Creates a new dialog item.
	 * 
	 * @param activity
	 *            the owning context menu.
	 * @param message
	 *            the message argument.
	 */
	ErrorDialogItem( AccountsContextMenu activity, String message )
	{
		super( 5 );
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final boolean execute()
	{
	AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity.accountsActivity);
    alertBuilder.setTitle(ResourceLookup.translate(StringDecoder.lookupString("")));
    alertBuilder.setMessage(ResourceLookup.format(StringDecoder.lookupString(""), message));
    alertBuilder.setPositiveButton(ResourceLookup.translate(StringDecoder.lookupString("")), new RemoveModuleListener(this, StringDecoder.lookupString("")));
    alertBuilder.setNegativeButton(ResourceLookup.translate(StringDecoder.lookupString("")), null);
    alertBuilder.show();
    return true;
	}
}
