package unnamed;

final class AdStatusListener implements com.mobfox.sdk.a
{
	private AdComponent controller;
	
	AdStatusListener(final AdComponent controller)
	{
		super();
		
		this.controller = controller;
	}
	
	@Override
	public final void Dg()
	{
		controller.onStatus(EncodedStrings.retrieve(""));

		controller.notifyAdReceived(AdType.DEFAULT);
	}

	@Override
	public final void Dh(final com.mobfox.sdk.k error)
	{
		controller.onStatus(EncodedStrings.retrieve("") + error);

		controller.notifyAdReceived(AdType.DEFAULT);
	}

	@Override
	public final void Di()
	{
		controller.onStatus(EncodedStrings.retrieve(""));

		controller.notifyAdFailed(AdType.DEFAULT);
	}
}
