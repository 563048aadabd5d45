package unnamed;

/** Sends the playing track as the account's current media when the player changes it. */
final class StartupCallback implements Runnable {
	private final MsnSession session;

	StartupCallback(MsnSession session) {
		this.session = session;
	}

	@Override
	public final void run() {
		if (session.isReady() && session.getSettings().showLocation.getBool()) {
			session.getStateDispatcher().updateLocation(session.getOptions().getAlternateName(), StatusReceiver.getDisplayName());
		}
	}
}
