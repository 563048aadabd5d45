package unnamed;

/** A protocol handler of the notification connection whose subclasses take payload commands first. */
public abstract class SessionHandler extends AbstractConnectionHandler {
	public SessionHandler(NotificationServerConnection connection) {
		super(connection);
	}

	public boolean handlePacket(Packet packet, String content) {
		return super.handleMessageCommand(packet, content);
	}

	/** Sends the own presence, held back until the contact list was loaded. */
	public void sendPending() {
		this.sendCurrentPresence(this.context.getSelfNode().getPresence());
	}

	@Override
	public final boolean handleMessageCommand(Packet packet, String content) {
		return this.handlePacket(packet, content);
	}
}
