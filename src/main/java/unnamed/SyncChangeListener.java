package unnamed;

final class SyncChangeListener extends
		StringCallback
{
  private MsnSession owner;

  SyncChangeListener(
		  	MsnSession session)
  {
    owner = session;
  }

  public final void onString(String key)
  {
	AppLogger.instance.debug(StringDecoder.lookupString("") + ThemeHolder.current.getLocaleName());
    if (owner.isReady())
      owner.getConnection().refreshAvatar();
  }
}
