package im.mercury.android.msn.convo;

import unnamed.Task;

final class ScrollToPositionRunnable extends Task {
    private ConversationRefreshTask2 owner;
    private int position;

    ScrollToPositionRunnable(
            ConversationRefreshTask2 holder2, int length) {
        this.owner = holder2;
        this.position = length;
    }

    @Override
    public final void run() {
        owner.host.activity.richChatView
                .scrollToPosition(position - 1);
    }
}
