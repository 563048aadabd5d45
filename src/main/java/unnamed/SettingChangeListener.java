package unnamed;

final class SettingChangeListener extends
		StringCallback
{
  private MsnSession owner;

  SettingChangeListener(MsnSession session)
  {
    owner = session;
  }

  public final void onString(String key)
  {
    if (owner.isReady() && !owner.settings.getBoolean(key))
      owner.getStateDispatcher().updateStatus(owner.host.getOptions().getStatusValue(), null);
  }
}
