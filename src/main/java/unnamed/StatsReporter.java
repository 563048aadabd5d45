package unnamed;

/** Passes the start, close, success and failure of each kind of transfer to the tracker that counts them. */
public final class StatsReporter {
	private static ResponseListener tracker;

	public static void setTracker(ResponseListener listener) {
		tracker = listener;
	}

	private static void report(ErrorCodes code, Response response) {
		if (tracker != null) {
			tracker.onResponse(code, response);
		}
	}

	public static void reportFirst(ErrorCodes code) {
		report(code, Response.STARTED);
	}

	public static void reportSecond(ErrorCodes code) {
		report(code, Response.CLOSED);
	}

	public static void reportThird(ErrorCodes code) {
		report(code, Response.SUCCEEDED);
	}

	public static void reportFourth(ErrorCodes code) {
		report(code, Response.FAILED);
	}
}
