package im.mercury.android.msn.account;

import android.app.AlertDialog;

import unnamed.ErrorReportingTask;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

/**
 * Sign in stopped because the server asks the user to act on the account; closing the box leaves the sign in screen.
 */
final class AccountPromptDialog
		extends ErrorReportingTask
{
	final SigningInEventListener listener;

	AccountPromptDialog( SigningInEventListener listener )
	{
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder( listener.signingInActivity );
		builder.setTitle( ResourceLookup.translate( StringDecoder.lookupString("") ) );
		builder.setMessage( ResourceLookup.translate( StringDecoder.lookupString("") ) );
		builder.setPositiveButton( ResourceLookup.translate( StringDecoder.lookupString("") ),
				new SigningInCancelDialogClick( this, StringDecoder.lookupString("") ) );
		builder.setOnCancelListener( new SigningInCancelListener( this ) );
		builder.show();
	}
}
