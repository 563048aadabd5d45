package im.mercury.android.core;

import unnamed.Logger;
import unnamed.TrialInfo;
import unnamed.StringUtil;
import unnamed.UpdateRecorder;
import unnamed.Digests;
import unnamed.ThreadUtils;
import unnamed.AppLogger2;
import unnamed.PluginRegistry;
import unnamed.NetworkStateReceiver;
import unnamed.IdGenerator;
import unnamed.ServerLookup;
import unnamed.StringDecoder;

/**
 * A Thread that queries the server for the latest version of the App
 * and offers an update when a newer one is available.
 *
 */
final class UpdateCheckThread extends Thread
{

    // Interface Runnable
    @Override
    public final void run()
    {
        int errId = 0;
        try
        {
            if (!TrialInfo.getInstalled())
            {
                ThreadUtils.sleepSeconds(
                    IdGenerator.randomBetween(5, 15));
            }
            errId = 1;
            // Wait for network
            while (NetworkStateReceiver.isOffline())
            {
                ThreadUtils.sleep(1000);
            }
            errId = 2;
            final String report = DiagnosticsReporter.buildReport();
            errId = 3;
            final String reply = ServerLookup.query(report, true);
            if (reply != null)
            {
                errId = 5;
                final String[] fields = reply.split("\n");
                if (fields.length != 5)
                {
                    Logger.logVerboseIfEnabled(
                        StringDecoder.lookupString("")
                        + reply);
                    Logger.logError(
                        StringDecoder.lookupString("")
                        + fields.length);
                }
                else
                {
                    errId = 6;
                    if (!StringUtil.equalsIgnoreCaseNullable(
                            fields[1], Digests.shortHash4(report)))
                    {
                        Logger.logError(StringDecoder.lookupString(""));
                        Logger.logVerboseIfEnabled(
                            StringDecoder.lookupString("")
                            + fields[1]
                            + StringDecoder.lookupString("")
                            + Digests.shortHash4(report));
                    }
                    else
                    {
                        errId = 7;
                        if (AppInfo.getVersionCode() <
                            Integer.parseInt(fields[2]))
                        {
                            if (!fields[4].equalsIgnoreCase(""))
                            {
                                DiagnosticsReporter.showUpdateDialog(fields[4]);
                            }
                            else
                            {
                                DiagnosticsReporter.showUpdateAvailableDialog();
                            }
                        }
                        errId = 8;
                        UpdateRecorder.record(
                            PluginRegistry.loadSummary(),
                            Integer.parseInt(fields[3]));
                    }
                }
            }
        }
        catch (Throwable e)
        {
            AppLogger2.logErrorWithExtra(
                StringDecoder.lookupString(""), e,
                StringDecoder.lookupString("") + errId);
        }
    }

}
