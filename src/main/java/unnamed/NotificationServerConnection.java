package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The connection to the notification server: opens the transport to the server the environment
 * names, signs in, keeps the connection alive and hands the server's packets to the protocol handler.
 */
public final class NotificationServerConnection extends ChatConnection {
	private static final int DEFAULT_PROTOCOL = 18;
	private static final long CONNECT_TIMEOUT_MS = 60000L;
	private static final long PING_INTERVAL_MS = 45000L;

	private int protocolVersion = DEFAULT_PROTOCOL;
	private AbstractConnectionHandler dispatcher;
	private Timer timer = new Timer(true);

	public NotificationServerConnection(ProtocolClient client, ServerEnvironment environment) {
		super(client, environment);
		this.dispatcher = new SyncMessageHandler(this);
	}

	/** Sends the keep-alive ping. */
	private static final class Ping implements Payload {
		@Override
		public final String getName() {
			return StringDecoder.decode("");
		}

		@Override
		public final byte[] getBytes2() {
			return ByteStrings.getBytes(getName() + "\r\n");
		}
	}

	/** Writes a line of text to the server as it is. */
	public final void write(final String text) {
		this.dispatchPacket(new Payload() {
			public final String getName() {
				return text;
			}

			public final byte[] getBytes2() {
				return ByteStrings.getBytes(text);
			}
		});
	}

	private void schedule(TimerTask task, long delay) {
		try {
			this.timer.schedule(task, delay);
		} catch (IllegalStateException cancelled) {
			this.logInfo(String.valueOf(cancelled));
		}
	}

	/** Opens the connection, and closes it if it is not open within the time allowed. */
	public final void startTimer() {
		this.openSession(this.state.describe());
		this.schedule(new TimerTask() {
			@Override
			public void run() {
				if (!NotificationServerConnection.this.isConnected() && NotificationServerConnection.this.state != null) {
					NotificationServerConnection.this.onFailure(new java.net.SocketTimeoutException(NotificationServerConnection.this.state.describe()));
					NotificationServerConnection.this.close(NotificationServerConnection.this.state.describe());
				}
			}
		}, CONNECT_TIMEOUT_MS);
	}

	/** Sends the next ping after the interval the server allows. */
	public final void startHeartbeat() {
		this.schedule(new TimerTask() {
			@Override
			public void run() {
				if (NotificationServerConnection.this.isConnected()) {
					NotificationServerConnection.this.dispatchPacket(new Ping());
				}
			}
		}, PING_INTERVAL_MS);
	}

	public final void pause() {
		this.timer.cancel();
		if (this.dispatcher != null) {
			this.dispatcher.onStop();
			if (this.dispatcher instanceof BaseSessionHandler) {
				((BaseSessionHandler) this.dispatcher).onClose();
			}
		}
	}

	/** Moves the connection to the server a redirect names. */
	public final void send(ServerEnvironment environment) {
		this.shutdown(String.valueOf(environment));
		this.setupSession(environment);
		this.openSession(String.valueOf(environment));
	}

	/** Opens the connection to the same server again. */
	public final void reset() {
		this.send(this.state.getContext());
	}

	/** Puts the contacts on the contact list. */
	public final void submitContact(Listing[] contacts) {
		this.dispatcher.moveContacts(contacts, null);
	}

	public final void send(Displayable packet) {
		this.sendPacket(packet);
	}

	public final void submit(Displayable packet) {
		this.sendPacket(packet);
	}

	public final boolean isReady() {
		return this.isConnected();
	}

	public final int getSessionId() {
		return this.protocolVersion;
	}

	public final ConnectionState getSessionRecord() {
		return this.dispatcher.getController();
	}

	public final StateDispatcher getTransport() {
		return this.dispatcher;
	}

	public final MessageParser getIdentity() {
		return this.getSession();
	}

	public final ConnectionTransport getOwner() {
		return this.state;
	}

	public final void logSessionInfo() {
		this.logInfo(this.protocolVersion + " " + (this.state != null ? this.state.describe() + " " + this.state.getAddress() : "") + " " + this.context);
	}

	@Override
	protected final void onStart() {
		this.dispatcher.onStart();
		this.dispatcher.sendAuthRequest();
		this.startHeartbeat();
	}

	/** A command line without payload; a protocol version in it is the one the server chose. */
	@Override
	public final void onConnected(Packet packet) {
		String first = packet.getField(0);
		String prefix = StringDecoder.decode("");
		if (first != null && first.startsWith(prefix) && NumberUtils.isInt(first.substring(prefix.length()))) {
			this.protocolVersion = Integer.parseInt(first.substring(prefix.length()));
		}
		if (!this.trySend(packet, null)) {
			this.dispatcher.handleCommand(packet);
		}
	}

	@Override
	public final void onMessage(Packet packet, ResponseMessage message) {
		if (!this.trySend(packet, message.getText())) {
			this.dispatcher.handleExtensionCommand(packet, message);
		}
	}

	@Override
	public final void onResponse(Packet packet, SerializedMessage message) {
		if (!this.trySend(packet, null)) {
			this.dispatcher.handleEventCommand(packet, message);
		}
	}

	@Override
	public final void onNotification(Packet packet, String text) {
		if (!this.trySend(packet, text)) {
			this.dispatcher.handleMessageCommand(packet, text);
		}
	}

	@Override
	public final void onError(Exception error) {
		this.context.handleError(true, error);
	}

	@Override
	public final void onFailure(Exception error) {
		this.context.handleErrorWithMessage(true, error, this.state != null ? this.state.describe() : null);
	}

	@Override
	public final void releaseTransport(String reason) {
		this.timer.cancel();
		super.releaseTransport(reason);
	}
}
