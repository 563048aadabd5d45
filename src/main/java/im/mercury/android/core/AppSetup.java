package im.mercury.android.core;

import unnamed.StringDecoder;

/**
 * Starts the App's background services once the start checks have passed.
 *
 */
public final class AppSetup
{

    /**
     * Starts the update check.
     */
    public static void prepare()
    {
        DiagnosticsReporter.startCheckThread();
    }

    /**
     * Counts the launch and starts the periodic status report and the usage timer.
     */
    public static void activate()
    {
        UsageStats.incrementLaunchCount();
        DiagnosticsReporter.startReportThread();
        new ShutdownTask(StringDecoder.lookupString("")).start();
    }

}
