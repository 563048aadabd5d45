package unnamed;

final class SendPacketsTask implements Runnable {
	private NotificationServerConnection owner;
	private Listing[] packets;

	SendPacketsTask(NotificationServerConnection owner, Listing[] packets) {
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
