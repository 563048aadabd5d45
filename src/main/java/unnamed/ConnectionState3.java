package unnamed;

/** Where a conversation's connection stands. */
public enum ConnectionState3 {
	CONNECTING, READY, CLOSED;
}
