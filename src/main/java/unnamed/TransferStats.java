package unnamed;

public final class TransferStats {
    static long downloadedBytes;
    static long uploadedBytes;
    static long elapsedMillis;

    static {
        TransferStats.downloadedBytes = 0;
        TransferStats.uploadedBytes = 0;
        TransferStats.elapsedMillis = 0;
    }

    public TransferStats() {
        super();
    }

    public static void startWorkers() {
        new UpdateStatsTask(StringPool.lookupString("")).start();
        new ReportStatsTask(StringPool.lookupString("")).start();
    }
}
