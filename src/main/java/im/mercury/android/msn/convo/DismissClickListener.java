package im.mercury.android.msn.convo;

import android.content.DialogInterface;

import unnamed.SafeClickListener;

/**
 * Dialog button listener that calls beginDownload() on the item
 * of its AttachmentPreviewRunnable.
 */
final class DismissClickListener extends SafeClickListener {
    private AttachmentPreviewRunnable owner;

    DismissClickListener(AttachmentPreviewRunnable owner, String labelHint) {
        super(labelHint);
        this.owner = owner;
    }

    @Override
    public final void handleClick(android.content.DialogInterface dialog, int which) {
        owner.item.beginDownload();
    }
}
