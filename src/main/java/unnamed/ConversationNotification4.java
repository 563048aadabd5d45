package unnamed;

import android.app.Notification;
import android.content.Intent;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.convo.ConversationActivity;
import im.mercury.android.msn.convo.ConversationController;

public class ConversationNotification4 extends ConversationNotification2 {
    public ConversationNotification4(ConversationController controller, Listing conversation) {
        this(controller, conversation, true);
    }

    public ConversationNotification4(ConversationController controller, Listing conversation, boolean sound) {
        super(controller, conversation, sound, NotificationStyle.DEFAULT);
    }

    @Override
    public final String getSubtitle() {
        return conversation.getActiveCount() > 5 ? ResourceLookup.formatLong(StringDecoder.lookupString(""), conversation.getActiveCount() - 5) : null;
    }

    @Override
    public final String[] getActions() {
        return conversation.getParticipantNames();
    }

    @Override
    public final int getNumber() {
        return conversation.getActiveCount();
    }

    @Override
    public final String getTitle() {
        ItemData lastMessage = conversation.getLastMessage();

        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(StringUtil.truncateWithSuffix(conversation.getItemSet().getName(), 20, StringDecoder.lookupString("")));
        titleBuilder.append(": ");
        titleBuilder.append(StringUtil.truncateWithSuffix(lastMessage != null ? lastMessage.getRawMessage() : "", 40, StringDecoder.lookupString("")));

        return titleBuilder.toString();
    }

    @Override
    public final String getTickerText() {
        return ResourceLookup.format(StringDecoder.lookupString(""), conversation.getItemSet().getName());
    }

    @Override
    public final String getContentText() {
        ItemData lastMessage = conversation.getLastMessage();
        return ResourceLookup.format(StringDecoder.lookupString(""), conversation.getActiveCount(), lastMessage != null ? lastMessage.getRawMessage() : "");
    }

    @Override
    protected final void customize(Notification notification) {
        super.customize(notification);

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    @Override
    protected final Intent createIntent() {
        return ConversationActivity.createSessionConversationIntent(BaseActivity.getAppContext(), conversation.getSession(), conversation, StringDecoder.lookupString(""),
                StringDecoder.lookupString("") + DateUtils.formatTime());
    }

    @Override
    protected final String getTag() {
        return StringDecoder.lookupString("");
    }

}
