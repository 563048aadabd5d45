package im.mercury.android.msn.convo;

import unnamed.AbstractDownloadTask;
import unnamed.ChannelSession;
import unnamed.StatusTextBinder;

final class CaptionEditor extends StatusTextBinder {
    private AttachmentItem item;

    CaptionEditor(AttachmentItem parent,
            AbstractDownloadTask file, ChannelSession session) {
        super(file, session);
        this.item = parent;
    }

    @Override
    public final void setText(String value) {
        item.caption = value;
        item.getSession().redrawView();
    }
}
