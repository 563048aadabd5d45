package im.mercury.android.msn.convo;

import android.app.AlertDialog;

import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.Task;

final class CreateDialogRunnable extends Task {
    final RecordingCallback holder;

    CreateDialogRunnable(RecordingCallback holder2) {
        this.holder = holder2;
    }

    @Override
    public final void run() {
        AlertDialog.Builder dialog;
        if (holder.owner.activity.secondaryDialog == null) {
            dialog = new AlertDialog.Builder(
                    holder.owner.activity);
            dialog.setTitle(ResourceLookup
                    .translate(StringDecoder
                            .lookupString("")));
            dialog.setMessage(ResourceLookup
                    .translate(StringDecoder
                            .lookupString("")));
            dialog.setPositiveButton(
                    ResourceLookup
                            .translate(StringDecoder
                                    .lookupString("")),
                    new ConfirmSendListener(this,
                            StringDecoder
                                    .lookupString("")));
            dialog.setNeutralButton(
                    ResourceLookup
                            .translate(StringDecoder
                                    .lookupString("")),
                    new SaveDialogListener(this,
                            StringDecoder
                                    .lookupString("")));
            dialog.setNegativeButton(
                    ResourceLookup
                            .translate(StringDecoder
                                    .lookupString("")),
                    null);
            holder.owner.activity.secondaryDialog = dialog
                    .create();
        }
        if (holder.owner.activity.isRunning()) {
            holder.owner.activity.secondaryDialog
                    .show();
        }
    }
}
