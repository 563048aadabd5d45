package im.mercury.android.msn.convo;

import unnamed.Task;

final class NotifyAdapterRunnable extends Task {
    private ConversationRefreshTask2 owner;

    NotifyAdapterRunnable(
            ConversationRefreshTask2 holder2) {
        this.owner = holder2;
    }

    @Override
    public final void run() {
        owner.host.activity.composeBar
                .notifyDataSetChanged();
    }
}
