package unnamed;

/** The kinds of transfer whose starts, ends, successes and failures {@link StatsReporter} counts. */
public enum ErrorCodes {
	DOWNLOAD, FILE_SEND, FILE_TRANSFER, SESSION, TRANSFER;

	public final String getName() {
		return name();
	}
}
