package unnamed;

public abstract class LoadWorker
{
  private WorkerState state = WorkerState.IDLE;
  
  protected abstract void execute();
  
  public final boolean hasStarted()
  {
    return (state == WorkerState.RUNNING) || (state == WorkerState.FINISHED);
  }
  
  public final void waitFor(long paramLong)
  {
    while ((paramLong > 0L) && (state != WorkerState.FINISHED))
    {
      ThreadUtils.sleep(10L);
      paramLong -= 10L;
    }
  }
  
  public final boolean isFinished()
  {
    return state == WorkerState.FINISHED;
  }
  
  public final void start()
  {
    state = WorkerState.RUNNING;
    System.currentTimeMillis();
    execute();
    System.currentTimeMillis();
    state = WorkerState.FINISHED;
  }
}
