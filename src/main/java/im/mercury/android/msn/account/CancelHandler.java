package im.mercury.android.msn.account;

import android.content.DialogInterface;

import unnamed.Assertions;
import unnamed.StringDecoder;

final class CancelHandler
		implements DialogInterface.OnCancelListener
{
	/**
	 * Owning dialog.
	 */
	private ConfirmExitDialog owner;

	/**
	 * Creates a new cancel handler.
	 */
	CancelHandler( ConfirmExitDialog owner )
	{
		this.owner = owner;
	}

	@Override
	public final void onCancel( DialogInterface dialog )
	{
		Assertions.logInfo( StringDecoder.lookupString("") );
		owner.owner.signingInActivity.connecting = false;
		owner.owner.signingInActivity.finishWithMessage( StringDecoder.lookupString("") );
	}
}
