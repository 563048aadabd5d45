package unnamed;

final class StatusReportTask implements Runnable {
	@Override
	public final void run() {
		AppLogger2.logFatalMessage(StringDecoder.decode(""));
	}
}
