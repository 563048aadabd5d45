package im.mercury.android.msn.convo;

import unnamed.Task;

final class FocusInputRunnable extends Task {
    private ConversationView view;

    FocusInputRunnable(ConversationView view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        this.view.input.requestFocus();
        this.view.conversation
                .getTypingState()
                .restore(this.view.input);
    }
}
