package im.mercury.android.msn.convo;

import android.content.DialogInterface;

import unnamed.SafeClickListener;

/**
 * Dialog button listener that calls resumeDownload() on the item
 * of its AttachmentPreviewRunnable.
 */
final class ConfirmClickListener extends SafeClickListener {
    private AttachmentPreviewRunnable owner;

    ConfirmClickListener(AttachmentPreviewRunnable owner, String labelHint) {
        super(labelHint);
        this.owner = owner;
    }

    @Override
    public final void handleClick(android.content.DialogInterface dialog, int which) {
        owner.item.resumeDownload();
    }
}
