package im.mercury.android.debug;

import android.content.DialogInterface;

import java.io.File;

/**
 * Listener that acts on the send button, clearing the error and sending the
 * zipped crash logs by e-mail.
 */
final class SendReportClickListener implements DialogInterface.OnClickListener {
  
    /** Activity that shows the dialog. */
    private SendCrashReportActivity activity;
    
    /** Crash log files to send. */
    private File[] files;

    /** Archive file the logs are zipped into. */
    private File logFile;

    private String version;
    
    SendReportClickListener(SendCrashReportActivity baseCtx, File[] files, File logFile, String version) {
        this.activity = baseCtx;
        this.files = files;
        this.logFile = logFile;
        this.version = version;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.clearError();
        activity.finish();
        CrashLogSharer.shareCrashLog(activity, files, logFile, version);
    }

}
