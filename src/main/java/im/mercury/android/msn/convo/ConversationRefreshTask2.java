package im.mercury.android.msn.convo;

import unnamed.StringDecoder;
import unnamed.Task;

/**
 * Connects the conversation and, when the chat view is present,
 * posts the follow-up UI tasks to the activity.
 */
final class ConversationRefreshTask2 extends Task {
    private ConversationController conversation;
    final ContactsPanelCallbacks host;

    ConversationRefreshTask2(ContactsPanelCallbacks host, ConversationController conv) {
        super();
        this.host = host;
        this.conversation = conv;
    }

    @Override
    public final void run() {
        if (host.activity.isValid()) {
            if (host.activity.richChatView != null) {
                int scrollPos = host.activity.richChatView.getLimit();
                int modelIndex = host.activity.session.getModel().indexOf(conversation);
                conversation.endSession();
                if (modelIndex < scrollPos) {
                    host.activity.showDialog(
                              StringDecoder.lookupString(""),
                              StringDecoder.lookupString(""),
                              new ScrollToPositionRunnable(this, scrollPos)
                    );
                }
                host.activity.showDialog(
                          StringDecoder.lookupString(""),
                          StringDecoder.lookupString(""),
                          new NotifyAdapterRunnable(this)
                );
            } else {
                conversation.endSession();
            }
        }
    }
}
