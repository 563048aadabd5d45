package unnamed;

final class ScanLoop extends Task {
    private ManagedComponent job;
    private int pauseMs;

    ScanLoop(ManagedComponent download) {
        this.job = download;
        pauseMs = 5;
    }

    @Override
    public final void run() {
        Listing[] the_array = job.getScheduler().toArray();

        for (int i = 0; i < the_array.length && job.host.isReady(); i++) {
            Listing library = the_array[i];

            if (job.isInstallable(library)) {
                ThreadUtils.sleepSeconds(pauseMs);
            }
        }
    }
}
