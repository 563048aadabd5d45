package unnamed;

import android.content.DialogInterface;

final class InputDialogListener extends SafeClickListener {
    private InputDialog dialog;

    InputDialogListener(final InputDialog dialog, final String name) {
        super(name);
        this.dialog = dialog;
    }

    @Override
    public final void handleClick(DialogInterface dialogInterface, int which) {
        this.dialog.onConfirm(String.valueOf(this.dialog.inputField.getText()));
    }
}
