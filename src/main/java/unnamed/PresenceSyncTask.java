package unnamed;

final class PresenceSyncTask extends Task2 {
	private InitThread host;

	PresenceSyncTask(InitThread host) {
		this.host = host;
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}

	@Override
	public final void run() {
		((SessionHandler) this.host.manager).sendPending();
	}
}
