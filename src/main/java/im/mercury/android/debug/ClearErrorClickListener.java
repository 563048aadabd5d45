package im.mercury.android.debug;

import android.content.DialogInterface;

/**
 * Listener that only clears the error after a user has read and acknowledged
 * the summary in the crash report activity.
 */
final class ClearErrorClickListener implements DialogInterface.OnClickListener {
    
    /** Activity that shows the dialog. */
    private SendCrashReportActivity activity;
    
    ClearErrorClickListener(SendCrashReportActivity baseCtx) {
        this.activity = baseCtx;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.clearError();
        activity.finish();
    }
}
