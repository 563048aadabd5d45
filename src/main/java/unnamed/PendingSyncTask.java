package unnamed;

final class PendingSyncTask extends Task
{
	private AsyncAction owner;


	PendingSyncTask(final AsyncAction client) {
		super();
		this.owner = client;
	}

	@Override
	public final void run() {

		if (owner.session.isReady()) {

			final SyncHandler syncHandler = owner.session.getSyncHandler();
			syncHandler.submit(owner.request);
		}
	}
}
