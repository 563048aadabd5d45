package unnamed;

/**
 * The sync after sign-in: the profile and the address book are loaded side by side, then the presence is sent.
 * Progress goes to the account's event log.
 */
final class InitThread extends Thread {
	final BaseSessionHandler manager;

	InitThread(BaseSessionHandler manager) {
		super(StringDecoder.decode(""));
		this.manager = manager;
		setDaemon(true);
	}

	@Override
	public final void run() {
		GuardedListener sync = new GuardedListener(this);
		sync.register(new FirstSyncTask(this));
		sync.register(new SecondSyncTask(this));
		run(sync);
		GuardedListener presence = new GuardedListener(this);
		presence.register(new PresenceSyncTask(this));
		run(presence);
	}

	private static void run(GuardedListener step) {
		try {
			step.start();
		} catch (Throwable e) {
			AppLogger2.logError(StringDecoder.decode(""), e);
		}
	}
}
