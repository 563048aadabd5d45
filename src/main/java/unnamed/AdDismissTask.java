package unnamed;

final class AdDismissTask extends ClickAction
{
	AdDismissTask(final String name)
	{
		super(name);
	}
	
	@Override
	public final void onAction()
	{
		AdComponent.notifyLeaveApplication(AdType.DEFAULT);
	}
}
