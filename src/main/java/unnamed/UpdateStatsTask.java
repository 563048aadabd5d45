package unnamed;

final class UpdateStatsTask extends PeriodicTask {
    UpdateStatsTask(String token) {
	super(token, 1);
    }

    private static void updateMaxStats() {
	long curMemBytesAllocated = MemoryStats.getUsedMemoryBytes();
	long curUptime = TimingReport.getProvidedBytes();
	MemoryPeaks.maxUsedMemory = Math.max(MemoryPeaks.maxUsedMemory, curMemBytesAllocated);
	MemoryPeaks.maxUptime = Math.max(MemoryPeaks.maxUptime, curUptime);
	MemoryPeaks.maxCombined = Math.max(MemoryPeaks.maxCombined, curMemBytesAllocated + curUptime);
    }

    @Override
    public final void run() {
	updateMaxStats();
    }
}
