package im.mercury.android.core;

import android.content.DialogInterface;

import unnamed.IntentFormatter;
import unnamed.SafeClickListener;

final class PositiveClickListener extends SafeClickListener {
    private NoUpdateDialog host;

    PositiveClickListener(NoUpdateDialog noUpdateDialog, String str) {
        super(str);
        this.host = noUpdateDialog;
    }

    @Override
    public final void handleClick(DialogInterface dialogInterface, int which) {
        IntentFormatter.viewOwnPackage(this.host.activity);
    }
}
