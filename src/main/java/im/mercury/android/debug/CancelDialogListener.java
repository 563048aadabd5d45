package im.mercury.android.debug;

import android.content.DialogInterface;

/**
 * Listener that clears the error and finishes the activity when the crash
 * dialog is cancelled.
 */
final class CancelDialogListener implements DialogInterface.OnCancelListener {
    
    /** Activity that shows the dialog. */
    private SendCrashReportActivity activity;
    
    CancelDialogListener(SendCrashReportActivity baseCtx) {
        this.activity = baseCtx;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.clearError();
        activity.finish();
    }
}
