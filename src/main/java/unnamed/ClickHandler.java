package unnamed;

import android.content.DialogInterface;

import im.mercury.android.core.BaseActivity;

final class ClickHandler implements DialogInterface.OnClickListener
{
	private BaseActivity activity;

	ClickHandler(final BaseActivity activity)
	{
		super();
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		activity.finishWithMessage(EncodedStrings.retrieve(""));
	}
}
