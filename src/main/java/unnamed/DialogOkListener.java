package unnamed;

import android.content.DialogInterface;

final class DialogOkListener extends SafeClickListener {
    DialogOkListener(String text) {
        super(text);
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        ThemeHolder.flag.setValue(true);
        ThemeHolder.clearData();
    }
}
