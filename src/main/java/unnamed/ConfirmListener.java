package unnamed;

import android.content.DialogInterface;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.preferences.MainSettingsActivity;

/// Opens the settings from the reminder.
final class ConfirmListener extends SafeClickListener {
    private BaseActivity activity;

    ConfirmListener(String name, BaseActivity activity) {
        super(name);
        this.activity = activity;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        MainSettingsActivity.launch(this.activity);
    }
}
