package unnamed;

/**
 * Measures and logs the time elapsed for a named operation.
 */
public final class ScopedTimer
{
    private long startTime;
    private long endTime;
    private String name;
    private AppLogger logger;

    public ScopedTimer(AppLogger logger, String name)
    {
        this.logger = logger;
        this.name = name;
        this.startTime = System.currentTimeMillis();

        this.log( name + EncodedStrings.decode("") );
    }

    private void logElapsed()
    {
        endTime = System.currentTimeMillis();
        log( name + EncodedStrings.decode("") + DurationFormatter.formatShort(endTime - startTime) );
    }

    private void log(String msg)
    {
        if (logger != null)
            logger.print(msg);
    }

    public final void stop()
    {
        logElapsed();
    }

    @Override
    public final String toString()
    {
        return EncodedStrings.decode("") + name + " : " +
                ( endTime == 0 ? EncodedStrings.decode("") : DurationFormatter.formatShort(endTime - startTime) ) + "]";
    }
}
