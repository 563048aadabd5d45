package im.mercury.android.core;

import android.os.Build;

import unnamed.AsyncTasks;
import unnamed.LogBuilder;
import unnamed.ThemeHolder;
import unnamed.PluginRegistry;
import unnamed.DeviceInfo3;
import unnamed.StringDecoder;

/**
 * Builds the diagnostics report and starts the update check and
 * report threads.
 *
 */
public final class DiagnosticsReporter
{

    private static int counter = 0;

    /**
     * Start the Update check daemon thread.
     */
    public static void startCheckThread()
    {
        new UpdateCheckThread().start();
    }

    static void showUpdateAvailableDialog()
    {
        final BaseActivity activity = AsyncTasks.getActivity();
        if (activity != null)
        {
            activity.showDialog(StringDecoder.lookupString(""),
                                new NoUpdateDialog(activity));
        }
    }

    static void showUpdateDialog(String updateUrl)
    {
        final BaseActivity activity = AsyncTasks.getActivity();
        if (activity != null)
        {
            activity.showDialog(StringDecoder.lookupString(""),
                                new UpdateUrlDialog(activity, updateUrl));
        }
    }

    /**
     * Starts the thread that periodically sends the report.
     */
    public static void startReportThread()
    {
        final Thread thread = new PeriodicReportThread();
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    /**
     * Returns a report of the current status of the App.
     *
     * @return String the report
     */
    static String buildReport()
    {
        final LogBuilder builder = new LogBuilder();
        builder.appendLine(StringDecoder.lookupString(""));
        builder.appendLine(AppInfo.getVersionName());
        builder.appendLong(AppInfo.getVersionCode());
        builder.appendLong(getDeviceType());
        builder.appendLine(Build.MODEL);
        builder.appendLong(UsageStats.getFirstLaunchTime());
        builder.appendLine(Build.VERSION.SDK);
        builder.appendLine(
            ThemeHolder.darkTheme.isSupported()
            ? (ThemeHolder.darkTheme.isEnabled() ? "" : "")
            : "?");
        builder.appendLong(counter++);
        builder.appendLine(DeviceInfo3.getCountryCode());
        builder.appendLong(System.currentTimeMillis() % 1000);
        builder.appendLine(PluginRegistry.loadSummary());
        builder.appendLine(AppInfo.getAccountId());
        builder.appendLong(UsageStats.getUsageTime());
        return builder.toString();
    }

    /**
     * Returns the install state for the first report, 0 otherwise.
     */
    private static int getDeviceType()
    {
        return (counter == 0)
            ? (UsageStats.isFreshInstall() ? 1 :
               (UsageStats.isUpgraded() ? 2 : 0))
            : 0;
    }

}
