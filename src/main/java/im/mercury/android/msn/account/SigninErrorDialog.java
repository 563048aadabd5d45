package im.mercury.android.msn.account;

import android.app.AlertDialog;

import unnamed.ErrorReportingTask;
import unnamed.ManifestParseException;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

/**
 * Sign in error box: offers to open the page the server pointed to.
 */
final class SigninErrorDialog
		extends ErrorReportingTask
{
	final SigningInEventListener listener;
	final ManifestParseException error;

	SigninErrorDialog( SigningInEventListener listener, ManifestParseException error )
	{
		this.listener = listener;
		this.error = error;
	}

	@Override
	public final void run()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder( listener.signingInActivity );
		builder.setTitle( ResourceLookup.translate( StringDecoder.lookupString("") ) );
		builder.setMessage( ResourceLookup.format( StringDecoder.lookupString(""), error.getSourceUrl() ) );
		builder.setPositiveButton( ResourceLookup.translate( StringDecoder.lookupString("") ),
				new AccountDeleteConfirmListener( this, StringDecoder.lookupString("") ) );
		builder.setNegativeButton( ResourceLookup.translate( StringDecoder.lookupString("") ), null );
		builder.show();
	}
}
