/*
 * Handles the recording dialog's positive button by stopping the recorder that
 * RecordingDialogListener created; the dialog and index are unused.
 */
package im.mercury.android.msn.convo;

import android.content.DialogInterface;

import unnamed.SafeClickListener;

final class StopRecordingListener extends SafeClickListener {

    private RecordingDialogListener owner;

    StopRecordingListener(RecordingDialogListener owner, String text) {
        super(text);
        this.owner = owner;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        owner.recorder.stopRecording();
    }

}
