package im.mercury.android.msn.convo;

import unnamed.ConversationItem;
import unnamed.ResultListener2;
import unnamed.SnapshotList;

final class RemoveAttachmentVisitor implements
        ResultListener2 {
    private AttachmentItem attachment;

    RemoveAttachmentVisitor(AttachmentItem attachment2) {
        this.attachment = attachment2;
    }

    @Override
    public final void onResult(SnapshotList items) {
        for (int index = 0; index < items.size(); index++) {
            if (items.getItem(index) instanceof ConversationItem) {
                ConversationItem msgItem = (ConversationItem) items
                        .getItem(index);
                if (msgItem.getConversation() == this.attachment) {
                    items.removeAt(index);
                    items.add(msgItem);
                    return;
                }
            }
        }
    }
}
