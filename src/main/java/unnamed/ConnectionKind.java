package unnamed;

/** Whether a connection choice names a known server or one the user enters. */
public enum ConnectionKind {
	STANDARD, CUSTOM
}
