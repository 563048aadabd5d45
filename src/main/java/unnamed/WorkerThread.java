package unnamed;

final class WorkerThread extends Thread {
	WorkerThread(String threadName) {
		super(threadName);
	}

	@Override
	public final void run() {
		try {
			Bootstrapper.start();
		} catch (Throwable e) {
			AppLogger2.logError(
					StringDecoder.decode(""), e);
		}
	}
}
