package im.mercury.android.msn.account;

import android.app.AlertDialog;

import unnamed.ErrorReportingTask;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

/**
 * Sign in problem box; cancelling it stops connecting and leaves the sign in screen.
 */
final class ConfirmExitDialog
		extends ErrorReportingTask
{
	final SigningInEventListener owner;

	ConfirmExitDialog( SigningInEventListener owner )
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder( owner.signingInActivity );
		builder.setTitle( ResourceLookup.translate( StringDecoder.lookupString("") ) );
		builder.setMessage( ResourceLookup.translate( StringDecoder.lookupString("") ) );
		builder.setPositiveButton( ResourceLookup.translate( StringDecoder.lookupString("") ), null );
		builder.setOnCancelListener( new CancelHandler( this ) );
		builder.show();
	}
}
