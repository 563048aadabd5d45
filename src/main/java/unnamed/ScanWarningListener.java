package unnamed;

import java.io.File;

final class ScanWarningListener implements FileScanListener {
    private ManagedComponent job;
    private Listing item;

    ScanWarningListener(ManagedComponent task, Listing library) {
        job = task;
        item = library;
    }

    @Override
    public final void onError(String name, String description) {
        Logger.warning(StringDecoder.decode("") + item + " : " + name + ", " + description);
    }

    @Override
    public final void onComplete(File file) {
        Logger.warning(StringDecoder.decode("") + item + " : " + file);
        if (job.host.isReady()) {
            item.refresh();
            job.host.getStateHandler().dispatchPair(item, EventType.UPDATED);
        }
    }
}
