package im.mercury.android.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import im.mercury.android.debug.CrashReporter;

import unnamed.BufferSizes;
import unnamed.AppIdentity;
import unnamed.AppFileUtils;
import unnamed.ListUtils;
import unnamed.StringDecoder;
import unnamed.ErrorReportingTask;

/**
 * Reads the output of a process, keeping the recent lines, and writes
 * them to a crash log file when a matching line is found.
 *
 */
final class LogcatReader extends ErrorReportingTask
{

    // Instance vars
    private DebugLogBinder service;
    private List lines;
    private String filter;
    private File logFile;

    LogcatReader(DebugLogBinder service, String filter, File logFile)
    {
        lines = new RecentLogBuffer();
        this.service = service;
        this.filter = filter;
        this.logFile = logFile;
    }

    private void writeCrashLog(String tag, BufferedReader reader)
        throws IOException
    {
        // Add the next 10 lines to the buffered ones and write them
        // to a new log file
        if (service.service.logEnabled)
        {
            lines.add("");
            lines.add("");
            lines.add("");

            // Read another 10 lines
            for (int i = 0; i < 10; i++)
            {
                final String myLine = reader.readLine();
                if (myLine.startsWith(StringDecoder.lookupString(""))
                    || myLine.startsWith(StringDecoder.lookupString("")))
                {
                    // Don't count these lines
                    i--;
                }
                lines.add(myLine);
            }

            // Write the crash log to a file so we can send it later if needed
            final String logText = ListUtils.joinList(lines, "\n");
            final File logfile = AppFileUtils.uniqueFile(logFile);
            DebugLogService.logMessage(
                StringDecoder.lookupString("") + logfile);
            AppFileUtils.writeFileSafely(logfile, logText);

            // Report only once
            if (!DebugLogService.flagSet)
            {
                DebugLogService.onCrashLogged();
                CrashReporter.reportException(
                    StringDecoder.lookupString("")
                    + tag + "\n\n" + logText, null);
            }
        }
    }

    @Override
    public final void run() throws IOException
    {
        DebugLogService.logMessage(
            StringDecoder.lookupString(""));

        final Process process =
            Runtime.getRuntime().exec(StringDecoder.lookupString(""));
        final BufferedReader reader = BufferSizes.bufferReader(
            (new InputStreamReader(process.getInputStream())));
        String line;
        // Skip till the filter
        do
        {
            line = reader.readLine();
        }
        while ((line != null) && !line.contains(filter));

        // Read the lines after the filter
        while (((line = reader.readLine()) != null)
               && DebugLogService.binder != null)
        {
            // Skip the ignored lines
            if (!line.contains(StringDecoder.lookupString(""))
                && !(line.contains(StringDecoder.lookupString(""))
                     && line.contains(StringDecoder.lookupString("")))
                && !line.contains(StringDecoder.lookupString("")))
            {
                lines.add(line);
                if (line.startsWith(StringDecoder.lookupString(""))
                    && line.contains(StringDecoder.lookupString(""))
                    && line.contains(AppIdentity.getPackageName()))
                {
                    writeCrashLog(StringDecoder.lookupString(""), reader);
                }
                else if (line.contains(
                             StringDecoder.lookupString(""))
                         && line.contains(
                             AppIdentity.getPackageName()))
                {
                    writeCrashLog(StringDecoder.lookupString(""), reader);
                }
                else if (line.contains(
                             StringDecoder.lookupString(""))
                         && line.contains(
                             StringDecoder.lookupString("")
                             + AppIdentity.getPackageName()))
                {
                    writeCrashLog(StringDecoder.lookupString(""),
                              reader);
                }
            }
        }
        DebugLogService.logMessage(StringDecoder.lookupString(""));
        process.destroy();
    }

}
