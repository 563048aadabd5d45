package im.mercury.android.core;

import unnamed.PeriodicTask;

/**
 * Timer task that accumulates the usage statistics.
 *
 */
final class ShutdownTask extends PeriodicTask
{

    /**
     * Constructor.
     *
     * @param name the timer name
     */
    ShutdownTask(String name)
    {
        super(name, 900);
    }

    @Override
    public final void run()
    {
        UsageStats.accumulateUsage();
    }

}
