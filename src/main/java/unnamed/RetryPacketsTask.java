package unnamed;

final class RetryPacketsTask implements Runnable {
	private NotificationServerConnection owner;
	private Listing[] packets;

	RetryPacketsTask(NotificationServerConnection owner, Listing[] packets) {
		this.owner = owner;
		this.packets = packets;
	}

	@Override
	public final void run() {
		if (this.owner.context != null && this.owner.context.isOnline()) {
			this.owner.context.registerCallbacks();
			this.owner.getTransport().removeContacts(this.packets, null);
		}
	}
}
