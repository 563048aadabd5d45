package unnamed;

/**
 * States of a transport (CLOSED, IDLE, OPEN, FAILED) and the connection choices offered at sign-in,
 * which are stored by id with an account.
 */
public enum ConnectionState {
	CLOSED(-1, null),
	IDLE(-1, null),
	OPEN(-1, null),
	FAILED(-1, null),
	DEFAULT(0, ConnectionKind.STANDARD),
	ACTIVE(1, ConnectionKind.STANDARD),
	READY(2, ConnectionKind.STANDARD),
	ROSTER(3, ConnectionKind.STANDARD),
	CUSTOM(4, ConnectionKind.CUSTOM);

	public static final ConnectionState defaultState = DEFAULT;

	private final int id;
	private final ConnectionKind kind;

	ConnectionState(int id, ConnectionKind kind) {
		this.id = id;
		this.kind = kind;
	}

	public final int getId() {
		return this.id;
	}

	public final ConnectionKind getKind() {
		return this.kind;
	}

	/** The choices offered at sign-in. */
	public static ConnectionState[] labels() {
		return new ConnectionState[] {DEFAULT, ACTIVE, READY, ROSTER, CUSTOM};
	}

	public static ConnectionState fromId(int id) {
		for (ConnectionState state : labels()) {
			if (state.id == id) {
				return state;
			}
		}
		return defaultState;
	}
}
