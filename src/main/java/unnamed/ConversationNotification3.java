package unnamed;

import android.content.Intent;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.convo.ConversationActivity;
import im.mercury.android.msn.convo.AttachmentItem;
import im.mercury.android.msn.convo.ConversationController;

public final class ConversationNotification3 extends ConversationNotification2 {
    private AttachmentItem conversation2;

    public ConversationNotification3(AttachmentItem holder) {
        super(holder.getSession(), holder.getListing(), true, NotificationStyle.DEFAULT);
        conversation2 = holder;
    }

    @Override
    public final String getTitle() {
        return ResourceLookup.format(StringDecoder.decode(""), conversation.getPeer().getDisplayName());
    }

    @Override
    public final String getContentText() {
        return ResourceLookup.format(StringDecoder.decode(""), conversation.getListener().getAccountName());
    }

    @Override
    public final String getTickerText() {
        return ResourceLookup.format(StringDecoder.decode(""), conversation.getPeer().getDisplayName());
    }

    @Override
    protected final Intent createIntent() {
        return ConversationActivity.createConversationIntent(BaseActivity.getAppContext(), conversation.getListener(), conversation, conversation2);
    }

    @Override
    protected final String getTag() {
        return StringDecoder.decode("");
    }
}
