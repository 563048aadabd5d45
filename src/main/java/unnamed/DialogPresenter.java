package unnamed;

import android.app.AlertDialog;

/// Shows a built dialog, logging under the dialog's name when it cannot be shown.
public final class DialogPresenter {
    public static void show(AlertDialog.Builder builder, String name) {
        try {
            builder.show();
        } catch (Throwable e) {
            AppLogger2.logError(StringDecoder.decode("") + name, e);
        }
    }
}
