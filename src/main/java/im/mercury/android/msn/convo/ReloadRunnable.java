package im.mercury.android.msn.convo;

import unnamed.Task;

final class ReloadRunnable extends Task {
    private ConfirmMenuAction owner;

    ReloadRunnable(ConfirmMenuAction holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        if (owner.activity.session != null) {
            owner.activity.refreshThrottled();
        }
    }
}
