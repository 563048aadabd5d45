/*
 * Opens the voice recording dialog on click. The first click builds a padded vertical panel with
 * instructions and a horizontal progress bar, wraps it in an alert dialog with a stop button and a
 * plain negative button, adds a dismiss listener, and creates and prepares the recorder. Every
 * click then resets the bar, shows the dialog if the activity is running, and starts recording.
 * progressBar and recorder are read by the callback, stop and dismiss listeners through this
 * object.
 */
package im.mercury.android.msn.convo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.AudioRecorder;
import unnamed.DeviceInfo3;
import unnamed.ResourceLookup;
import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class RecordingDialogListener extends SafeClickListener {

    ProgressBar progressBar;
    AudioRecorder recorder;
    final ConversationActivity activity;

    RecordingDialogListener(ConversationActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        // The dialog and recorder are built once and reused on later clicks.
        if (activity.auxDialog == null) {
            LinearLayout panel = new LinearLayout(activity);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setPadding(DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F),
                    DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F));

            TextView instructions = ConversationActivity.createHeaderText(activity, 2);
            instructions.setText(ResourceLookup.lookup(StringDecoder.decode(
                    "O5ENyuEHw6BxxG7h2cvr6+zVOxkKZSHWdlCgrFL7+gd4aK5fqzn5rNZLqp" +
                            "bDgg+2")));
            panel.addView(instructions);

            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            // This is the scale for the values that RecordingCallback reports; it stops recording
            // at 14000.
            progressBar.setMax(15000);
            panel.addView(progressBar);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(ResourceLookup.lookup(StringDecoder.decode(
                            "O5ENyuEHw6BxxG7h2cvr6+zVOxkKZSHWP0ocH8Yh/qY=")));
            builder.setView(panel);
            builder.setPositiveButton(ResourceLookup.lookup(StringDecoder.decode(
                    "O5ENyuEHw6BxxG7h2cvr6+zVOxkKZSHWDrviCRBvjNae4a" +
                            "2kJeXoAw==")), new StopRecordingListener(this, StringDecoder.decode(
                            "nUNAQiwE6JS/xRkWU1NGIb6TLEZjmbr2hg6X2ZFsx00=")));
            // The negative button has no listener of its own; closing the dialog cancels a running
            // recording through RecordingDismissListener.
            builder.setNegativeButton(ResourceLookup.lookup(StringDecoder.decode("591qWGP9AkM=")), null);

            activity.auxDialog = builder.create();
            activity.auxDialog.setOnDismissListener(new RecordingDismissListener(this));
            // The recorder's callback gets this listener, so it can reach activity, progressBar
            // and recorder.
            recorder = new AudioRecorder(new RecordingCallback(this));
            // prepare() runs only once, when the recorder is created; later clicks go straight to
            // startRecording.
            recorder.prepare();
        }

        // The reused bar still holds the last recording's value, so it is set back to 0.
        progressBar.setProgress(0);
        if (activity.isRunning())
            activity.auxDialog.show();
        // Recording starts even when the activity isn't running; only showing the dialog is
        // skipped.
        recorder.startRecording();
    }

}
