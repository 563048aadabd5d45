package unnamed;

public abstract class PeriodicTask {
  private int interval = 1;
  private long lastResetTime;
  private Thread worker;
  private String name;

  public PeriodicTask(int intervalSeconds) {
    setInterval(intervalSeconds);
  }

  public PeriodicTask(String name, int intervalSeconds) {
    this(intervalSeconds);
    this.name = name;
  }

  private int elapsedSeconds() {
    return (int) (System.currentTimeMillis() - lastResetTime) / 1000;
  }

  private boolean isDue() {
    return lastResetTime == 0 || elapsedSeconds() >= interval;
  }

  final void loop() {
    while (worker == Thread.currentThread()) {
      if (isDue()) {
        runOnce();
      }
      try {
        Thread.sleep(1000);
      } catch (Exception ex) {
        // Ignore
      }
    }

  }

  private void runOnce() {
    try {
      run();
    } catch (Exception e) {
      AppLogger2.logError(StringDecoder.decode("") + this + //$NON-NLS-1$
          StringDecoder.decode(""), e); //$NON-NLS-1$
    } catch (Error e) {
      AppLogger2.logError(StringDecoder.decode("") + this + //$NON-NLS-1$
          StringDecoder.decode(""), e); //$NON-NLS-1$
    }
    reset();
  }

  private void setInterval(int intervalSeconds) {
    this.interval = intervalSeconds;
    reset();
  }

  private void reset() {
    lastResetTime = System.currentTimeMillis();
  }

  protected void log(String msg) {

  }

  public String getName() {
    return name != null ? name : StringDecoder.decode("") + hashCode(); //$NON-NLS-1$
  }

  // ////////////////////////////////////
  // Public interface
  // ////////////////////////////////////

  public final int getInterval() {
    return interval;
  }

  public final boolean isStarted() {
    return worker != null;
  }

  public abstract void run();

  public synchronized void start() {
    log(StringDecoder.decode("")); //$NON-NLS-1$
    // Make sure only one call of start()
    if (worker == null) {
      reset();
      worker = new TaskThread(this, StringDecoder.decode("") + this); //$NON-NLS-1$
      worker.setPriority(Thread.MIN_PRIORITY);
      worker.start();
    }
  }

  public final synchronized void stop() {
    log(StringDecoder.decode("")); //$NON-NLS-1$
    // Make sure only one call of stop()
    if (worker != null) {
      worker = null;
    }
  }

  @Override
  public String toString() {
    return StringDecoder.decode("") + getName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
  }
}
