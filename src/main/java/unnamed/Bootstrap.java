package unnamed;

/// Last step of the start: begins sampling and reporting the memory statistics.
public final class Bootstrap {
    public static void run() {
        TransferStats.startWorkers();
    }
}
