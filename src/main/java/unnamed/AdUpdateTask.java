package unnamed;

import java.lang.ref.WeakReference;

/// Posted to the ad view's UI thread: runs the ad picked last.
final class AdUpdateTask implements Runnable {
    private WeakReference<StatusFlags> owner;

    AdUpdateTask(StatusFlags owner) {
        this.owner = new WeakReference<StatusFlags>(owner);
    }

    @Override
    public final void run() {
        StatusFlags self = owner.get();
        if (self != null) {
            self.alert();
        }
    }
}
