package unnamed;

final class SecondSyncTask extends NamedTask {
	private InitThread host;

	SecondSyncTask(InitThread host) {
		this.host = host;
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}

	@Override
	public final void run() {
		this.host.manager.bulkSyncer.sync();
	}
}
