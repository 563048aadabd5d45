/*
 * Receives recorder events for the recording dialog. On error it shows a notice in the
 * conversation and an error dialog, then dismisses the recording dialog. On completion it closes a
 * still-showing dialog, then queues a dialog built by CreateDialogRunnable. On progress it posts
 * an update and stops the recording near the limit.
 */
package im.mercury.android.msn.convo;

import unnamed.RecordingEventListener;
import unnamed.DialogHelper;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

final class RecordingCallback implements RecordingEventListener {
    final RecordingDialogListener owner;

    RecordingCallback(RecordingDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onError() {
        owner.activity.conversation.showNotice(ResourceLookup.lookup(StringDecoder.decode(
                "O5ENyuEHw6BxxG7h2cvr6+zVOxkKZSHWdlCgrFL7+gd4aK5fqzn5rMAl" +
                        "EER9CRtQ/zw6iEcJlWU=")));
        DialogHelper.showErrorDialog(owner.activity, StringDecoder.decode("hMpGkJ26tbelczevZ3895vqX" +
                "vA+71v1N9r2OgxDdhoI="));
        owner.activity.auxDialog.dismiss();
    }

    @Override
    public final void onComplete() {
        // A completion that arrives after the dialog was closed skips the error dialog and
        // dismissal, but still shows the follow-up dialog.
        if (owner.activity.auxDialog.isShowing()) {
            DialogHelper.showErrorDialog(owner.activity, StringDecoder.decode("hMpGkJ26tbelczevZ3895vqX" +
                    "vA+71v1NOoH7e51C4Ik="));
            owner.activity.auxDialog.dismiss();
        }
        owner.activity.showDialog(StringDecoder.decode("g3OPMzGh+xFpbixOh5ltks8Tjex" +
                "FXO6cDoYRUgCfWFflcVOn+VShXg=="), new CreateDialogRunnable(this));
    }

    @Override
    public final void onProgress(long progress) {
        // Each tick queues a runnable that carries the current value; for example, 14500 is still
        // shown and also stops recording.
        owner.activity.showDialog(StringDecoder.decode("Y8F3lLLx50m6ZC3CvmV7tw=="),
                new ProgressUpdateRunnable(this, progress));

        // Stop just before the progress bar's maximum of 15000 is reached.
        if (progress >= 14000L) {
            // This runs again on every tick at or above 14000, not only the first.
            owner.recorder.setCanContinue(false);
        }
    }
}
