package unnamed;

final class ReportStatsTask extends PeriodicTask {
    private int interval = 300;

    ReportStatsTask(String token) {
	super(token, 300);
    }

    private String buildReport() {
	StringBuffer buffer = new StringBuffer();
	buffer.append(StringDecoder.decode("") + interval + StringDecoder.decode(""));

	if (MemoryPeaks.maxUptime == 0) {
	    buffer.append(StringDecoder.decode("") + ByteSizeFormatter.formatBytes(MemoryPeaks.maxCombined));
	} else {
	    buffer.append(StringDecoder.decode("") + ByteSizeFormatter.formatBytes(MemoryPeaks.maxUsedMemory) + StringDecoder.decode("") + 
			  ByteSizeFormatter.formatBytes(MemoryPeaks.maxUptime) + StringDecoder.decode("") + ByteSizeFormatter.formatBytes(MemoryPeaks.maxCombined));
	}

	buffer.append(StringDecoder.decode("") + MemoryStats.describeMaxMemory());
	return buffer.toString();
    }

    @Override
    public final void run() {
	Logger.info(buildReport());
	MemoryStats.gc();
	MemoryPeaks.maxUsedMemory = 0;
	MemoryPeaks.maxUptime = 0;
	MemoryPeaks.maxCombined = 0;
    }
}
