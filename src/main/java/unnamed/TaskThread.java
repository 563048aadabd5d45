package unnamed;

final class TaskThread extends Thread {
	private PeriodicTask owner;

	TaskThread(PeriodicTask jWork, String str) {
		super(str);
		owner = jWork;
	}

	@Override
	public final void run() {
		owner.loop();
	}
}
