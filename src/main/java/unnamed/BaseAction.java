package unnamed;

public abstract class BaseAction
{

    public BaseAction()
    {
        this(45000L, false);
    }

    public BaseAction(byte b)
    {
        this(60000L, false);
    }

    public BaseAction(char c)
    {
        this(60000L, true);
    }

    private BaseAction(long timeout, boolean repeats)
    {
        this.timeout = timeout;
        infinite = repeats;
    }

    public void onEvent(Packet packet)
    {
    }

    public void onEventMessage(Packet packet, String message)
    {
        onNotification(packet, message);
    }

    public void onNotification(Packet packet, String message)
    {
        onEvent(packet);
    }

    /** Called when no answer came in time. */
    public final void onExpired()
    {
        onTimeout(System.currentTimeMillis() - startTime);
    }

    public void onTimeout(long elapsed)
    {
        onTick(elapsed);
    }

    protected void onTick(long elapsed)
    {
    }

    protected void onElapsed(long elapsed)
    {
    }

    public void onTick()
    {
    }

    public final void setFinite()
    {
        infinite = false;
    }

    public final void setListener(Displayable listener)
    {
        this.listener = listener;
    }

    public final void start()
    {
        startTime = System.currentTimeMillis();
    }

    public final void stop()
    {
        if(!notified)
        {
            notified = true;
            onElapsed(System.currentTimeMillis() - startTime);
        }
    }

    public final boolean isInfinite()
    {
        return infinite;
    }

    public final Displayable getListener()
    {
        return listener;
    }

    public final boolean isExpired()
    {
        return System.currentTimeMillis() - startTime >= timeout;
    }

    private boolean notified;
    private long startTime;
    private long timeout;
    private Displayable listener;
    private boolean infinite;
}
