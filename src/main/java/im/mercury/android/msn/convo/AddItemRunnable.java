package im.mercury.android.msn.convo;

import unnamed.Task;
import unnamed.ViewItem;

final class AddItemRunnable extends Task {
    private ConversationController conversation;
    private ViewItem item;

    AddItemRunnable(ConversationController api,
            ViewItem item2) {
        this.conversation = api;
        this.item = item2;
    }

    @Override
    public final void run() {
        this.conversation.messageList.add(this.item);
        this.conversation.redrawView();
    }
}
