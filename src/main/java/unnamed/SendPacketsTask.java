package unnamed;

final class SendPacketsTask implements Runnable {
	private SessionHandler3 owner;
	private Listing[] packets;

	SendPacketsTask(SessionHandler3 owner, Listing[] packets) {
		this.owner = owner;
		this.packets = packets;
	}

	@Override
	public final void run() {
		if (this.owner.context != null && this.owner.context.isOnline()) {
			this.owner.context.registerCallbacks();
			this.owner.submitContact(this.packets);
		}
	}
}
