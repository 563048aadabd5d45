package unnamed;

final class LogAndExitTask implements Runnable {
	@Override
	public final void run() {
		Logger.info(StringDecoder.decode(""));
		System.exit(0);
	}
}
