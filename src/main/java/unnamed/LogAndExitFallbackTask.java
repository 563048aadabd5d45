package unnamed;

final class LogAndExitFallbackTask implements Runnable {
	@Override
	public final void run() {
		Logger.info(StringDecoder.decode(""));
		System.exit(0);
	}
}
