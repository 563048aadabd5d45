package unnamed;

final class AdStatusListener implements com.mobfox.sdk.a
{
	private AdController controller;
	
	AdStatusListener(final AdController controller)
	{
		super();
		
		this.controller = controller;
	}
	
	@Override
	public final void Dg()
	{
		controller.onStatus(EncodedStrings.retrieve(""));

		controller.stateHolder.setState(AdState.DEFAULT);
	}

	@Override
	public final void Dh(final com.mobfox.sdk.k error)
	{
		controller.onStatus(EncodedStrings.retrieve("") + error);

		controller.stateHolder.setState(AdState.DEFAULT);
	}

	@Override
	public final void Di()
	{
		controller.onStatus(EncodedStrings.retrieve(""));

		controller.stateHolder.clearState(AdState.DEFAULT);
	}
}
