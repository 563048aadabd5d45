/*
 * Whenever the recording dialog is dismissed, by any button or by other means, a recording still
 * in progress is cancelled; a stopped one is left alone.
 */
package im.mercury.android.msn.convo;

import android.content.DialogInterface;

final class RecordingDismissListener implements DialogInterface.OnDismissListener {

    private RecordingDialogListener owner;

    RecordingDismissListener(RecordingDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (owner.recorder.isRecording()) {
            owner.recorder.cancel();
        }
    }

}
