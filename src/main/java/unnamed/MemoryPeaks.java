package unnamed;

/// Peak memory and uptime figures since the last stats report.
final class MemoryPeaks {
    static long maxUsedMemory;
    static long maxUptime;
    static long maxCombined;
}
