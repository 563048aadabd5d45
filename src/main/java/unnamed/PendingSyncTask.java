package unnamed;

final class PendingSyncTask extends Task
{
	private Session owner;


	PendingSyncTask(final Session client) {
		super();
		this.owner = client;
	}

	@Override
	public final void run() {

		if (owner.service.isReady()) {

			final SyncHandler syncHandler = owner.service.getSyncHandler();
			syncHandler.submit(owner.pendingItem);
		}
	}
}
