package unnamed;

import java.lang.ref.WeakReference;

/// Scheduled on the ad view's scheduler: picks the next ad, unless the view is gone.
final class WeakTask implements Runnable {
    private WeakReference<StatusFlags> owner;

    WeakTask(StatusFlags owner) {
        this.owner = new WeakReference<StatusFlags>(owner);
    }

    @Override
    public final void run() {
        StatusFlags self = owner.get();
        if (self != null) {
            self.loadAd();
        }
    }
}
