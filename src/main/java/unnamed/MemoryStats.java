package unnamed;

/// Provides memory statistics and garbage collection utilities via Runtime.
public final class MemoryStats {
    private static Runtime runtime = Runtime.getRuntime();

    public static String describeMemory() {
        long maxMemory = runtime.maxMemory();
        return ByteSizeFormatter.formatBytes(runtime.totalMemory() - runtime.freeMemory()) + StringDecoder.s("") + ByteSizeFormatter.formatBytes(maxMemory);
    }

    public static String describeMaxMemory() {
        return ByteSizeFormatter.formatBytes(runtime.maxMemory());
    }

    public static long getMaxMemoryBytes() {
        return runtime.maxMemory();
    }

    public static long getUsedMemoryBytes() {
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /// Runs finalization and garbage collection, logging before and after.
    public static void gc() {
        AppLogger.DEFAULT.log(StringDecoder.s(""));
        System.runFinalization();
        System.gc();
        AppLogger.DEFAULT.log(StringDecoder.s(""));
    }
}
