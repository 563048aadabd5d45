package unnamed;

final class FirstSyncTask extends Task2 {
	private InitThread host;

	FirstSyncTask(InitThread host) {
		this.host = host;
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}

	@Override
	public final void run() {
		this.host.manager.requestFactory.execute();
	}
}
