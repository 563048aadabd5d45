package unnamed;

import android.content.DialogInterface;

/// The reminder was turned down: it is not shown again.
final class CancelListener extends SafeClickListener {

    CancelListener(String name) {
        super(name);
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        ThemeHolder.reminder.setValue(StringDecoder.decode(""));
    }
}
