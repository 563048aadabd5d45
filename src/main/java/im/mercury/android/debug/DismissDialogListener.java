package im.mercury.android.debug;

import android.content.DialogInterface;

/**
 * Listener that clears the error that was already shown to the user. By
 * clearing out the error, the user won't see this dialog on subsequent startups
 * of the crash activity.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
    
    /** Activity that shows the dialog. */
    private SendCrashReportActivity activity;
    
    DismissDialogListener(SendCrashReportActivity baseCtx) {
        this.activity = baseCtx;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.clearError();
        activity.finish();
    }
    
}
