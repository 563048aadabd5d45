package im.mercury.android.msn.convo;

import unnamed.AudioPlayback;
import unnamed.StringDecoder;

final class SaveDataThread extends Thread {
    final SaveDialogListener holder;

    SaveDataThread(SaveDialogListener listener,
            String name) {
        super(name);
        this.holder = listener;
    }

    @Override
    public final void run() {
        AudioPlayback
                .playPcm(holder.host.holder.owner.recorder
                        .getData());
        if (holder.host.holder.owner.activity
                .isRunning()) {
            holder.host.holder.owner.activity
                    .showDialog(
                            StringDecoder
                                    .lookupString(""),
                            new ShowDialogRunnable(this));
        }
    }
}
