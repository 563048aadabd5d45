package im.mercury.android.core;

import unnamed.ServerLookup;
import unnamed.TimeUnits;

/**
 * Thread that periodically sends the diagnostics report.
 *
 */
final class PeriodicReportThread extends Thread
{

    // Interface Runnable
    @Override
    public final void run()
    {
        try
        {
            // Run forever
            for (;;)
            {
                sleep(TimeUnits.reportInterval.millis);
                ServerLookup.launch(DiagnosticsReporter.buildReport());
            }
        }
        catch (Throwable e) {}
    }

}
