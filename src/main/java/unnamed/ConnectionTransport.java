package unnamed;

import java.io.IOException;

/** The transport under a chat connection, in the terms the connection uses. */
public abstract class ConnectionTransport extends ConnectionManager implements OutputState {
	public ConnectionTransport(ProtocolClient owner, ChatConnection callback) {
		super(owner, callback);
	}

	public final void setEnvironment(ServerEnvironment environment) {
		this.setContext(environment);
	}

	public final void setEndpoint(Endpoint endpoint) {
		this.setListener(endpoint);
	}

	public final MessageParser getMessageParser() {
		return this.getQueue();
	}

	/** Opens the connection; the reason is logged. */
	public final void setAddress(String reason) {
		this.connect(reason);
	}

	public final String describe() {
		return this.describeState();
	}

	public final String getStatusName() {
		return this.getStateLabel();
	}

	public final String getStatusDetails() {
		return this.toString();
	}

	public final void terminate(String reason) {
		this.abort(reason);
	}

	public final boolean isInStatus(ConnectionStatus status) {
		return this.isState(status.state);
	}

	public final void setStatus(ConnectionStatus status, String detail) {
		this.setState(status.state, detail);
	}

	public final boolean isOpen() {
		return this.isState(ConnectionState.OPEN);
	}

	public final void send(Payload payload) {
		this.onHandle(payload);
	}

	@Override
	public final void flush() throws IOException {
		TcpConnection current = this.connection;
		if (current != null && current.getOutput() != null) {
			current.getOutput().flush();
		}
	}
}
