package unnamed;

import java.io.File;

final class SilentScanListener implements FileScanListener {
    private ManagedComponent job;
    private Listing item;

    SilentScanListener(ManagedComponent task, Listing library) {
        job = task;
        item = library;
    }

    @Override
    public final void onError(String name, String description) {}

    @Override
    public final void onComplete(File file) {
        item.refresh();
        job.host.getStateHandler().dispatchPair(item, EventType.UPDATED);
    }
}
