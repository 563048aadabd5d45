package im.mercury.android.msn.convo;

import unnamed.Task;

final class ProgressUpdateRunnable extends Task {
    private RecordingCallback holder;
    private long progress;

    ProgressUpdateRunnable(
            RecordingCallback recordingCallback,
            long length) {
        this.holder = recordingCallback;
        this.progress = length;
    }

    @Override
    public final void run() {
        holder.owner.progressBar
                .setProgress((int) progress);
    }
}
