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

			final StateDispatcher syncHandler = owner.session.getStateDispatcher();
			syncHandler.sendCurrentPresence(owner.request);
		}
	}
}
