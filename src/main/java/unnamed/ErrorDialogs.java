package unnamed;

import android.app.AlertDialog;
import android.os.Environment;

import im.mercury.android.core.BaseActivity;

public final class ErrorDialogs {

    public static void showStorageStateDialog(BaseActivity activity) {
        String message = StringDecoder.decode("")
                + Environment.getExternalStorageState();
        showDialog(activity, message);
    }

    public static void showErrorDialog(BaseActivity activity) {
        showDialog(activity, StringDecoder.decode(""));
    }

    public static void showDialog(BaseActivity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(StringDecoder.decode(""));
        builder.setMessage(message);
        builder.setNegativeButton(StringDecoder.decode(""),
                new ClickHandler(activity));
        builder.setOnCancelListener(
                new CancelHandler(activity));
        builder.show();
    }
}
