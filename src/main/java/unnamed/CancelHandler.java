package unnamed;

import android.content.DialogInterface;

import im.mercury.android.core.BaseActivity;

final class CancelHandler implements DialogInterface.OnCancelListener
{
	private BaseActivity activity;
	
	CancelHandler(final BaseActivity activity)
	{
		super();
		
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(final DialogInterface dialog)
	{
		activity.finishWithMessage(EncodedStrings.retrieve(""));
	}
}
