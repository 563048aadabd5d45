package unnamed;

final class PeriodicSync implements Runnable
{
  private MsnSession owner;

  PeriodicSync(
	  MsnSession session)
  {
    owner = session;
  }

  public final void run()
  {
    if (owner.isReady() && owner.getSettings().displayNameSetting.isEnabled())
      owner.getStateDispatcher().updateStatus(owner.host.getOptions().getStatusValue(), StatusReceiver.getDisplayName());
  }
}
