package unnamed;

final class IdleTimer implements
		ReceiverListener
{
  private PeriodicTask timer;
  private long startTime;
  private MsnSession owner;

  IdleTimer(
	  MsnSession session)
  {
    owner = session;
    timer = new OwnedTask(this, StringDecoder.lookupString(""));
  }

  final void reportIdle()
  {
    if (owner.isReady() && (owner.getSettings().getBoolean(StringDecoder.lookupString("")) || owner.getSettings().getBoolean(StringDecoder.lookupString("")))) {
      int assumed_seconds_idle = startTime <= 0L ? -1 : (int)(System.currentTimeMillis() - startTime) / 1000;
      owner.updateLevelState(assumed_seconds_idle);
    }
  }

  public final void onEnabledChanged(boolean newvalue)
  {
    if (newvalue) {
      startTime = -1L;
      timer.stop();
      reportIdle();
    } else {
      startTime = System.currentTimeMillis();
      timer.start();
    }
  }
}
