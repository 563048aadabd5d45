package unnamed;

final class DeferredCallTask implements Runnable {
	@Override
	public final void run() {
		StartupGate.initialize();
	}
}
