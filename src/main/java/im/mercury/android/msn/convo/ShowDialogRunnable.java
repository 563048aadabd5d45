package im.mercury.android.msn.convo;

import unnamed.Task;

final class ShowDialogRunnable extends Task {
    private SaveDataThread owner;

    ShowDialogRunnable(SaveDataThread owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        owner.holder.host.holder.owner.activity.secondaryDialog
                .show();
    }
}
