package unnamed;

import im.mercury.android.ui.ads.AdDisplay;

final class AdDismissTask extends NamedTask
{
	AdDismissTask(final String name)
	{
		super(name);
	}
	
	@Override
	public final void execute()
	{
		AdDisplay.dismiss(AdState.DEFAULT);
	}
}
