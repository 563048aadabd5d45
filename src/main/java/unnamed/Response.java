package unnamed;

/** What happened to a transfer counted by {@link StatsReporter}. */
public enum Response {
	STARTED, CLOSED, SUCCEEDED, FAILED;

	public final String getName() {
		return name();
	}
}
