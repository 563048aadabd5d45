package unnamed;

/** A chat connection's view of its transport's state. */
public enum ConnectionStatus {
	IDLE(ConnectionState.CLOSED),
	CONNECTING(ConnectionState.IDLE),
	CONNECTED(ConnectionState.OPEN),
	DISCONNECTED(ConnectionState.FAILED);

	final ConnectionState state;

	ConnectionStatus(ConnectionState state) {
		this.state = state;
	}
}
