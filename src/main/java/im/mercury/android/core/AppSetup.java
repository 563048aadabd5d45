package im.mercury.android.core;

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
     * Starts the periodic status report.
     */
    public static void activate()
    {
        DiagnosticsReporter.startReportThread();
    }

}
