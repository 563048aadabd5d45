package unnamed;

/// Background start-up work run on the cache worker thread: removes cache files past their retention.
final class Bootstrapper {
    static void start() {
        int deleted = CacheFiles.deleteOldFiles();
        Logger.logVerboseIfEnabled(StringDecoder.decode("") + deleted);
    }
}
