package unnamed;

/**
 * Periodic task whose interval grows with the number of failures.
 */
public final class BackoffTask extends PeriodicTask2
{
    public BackoffTask(MsnSession session)
    {
        super(EncodedStrings.decode(""), session);
    }

    public final void setBackoff(int oofFailureCount)
    {
        int seconds;
        if (oofFailureCount > 1)
        {
            if (oofFailureCount <= 3) seconds = 10;
            else if (oofFailureCount <= 5) seconds = 30;
            else if (oofFailureCount <= 10) seconds = 60;
            else seconds = 120;
        }
        else seconds = 5;

        Logger.logVerboseIfEnabled( EncodedStrings.decode("") + seconds );

        setMaxRetries(seconds);
    }

    @Override
    public final void onTick()
    {
        connectionInfo.prepareSession();
    }
}
