package im.mercury.android.core;

import android.content.DialogInterface;

import unnamed.IntentFormatter;
import unnamed.SafeClickListener;

final class ConfirmDialogClickListener extends SafeClickListener {

    private UpdateUrlDialog owner;

    ConfirmDialogClickListener(UpdateUrlDialog parent, String tag) {
        super(tag);
        this.owner = parent;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int id) {
        IntentFormatter.openUrl(owner.activity, owner.updateUrl);
    }
}
