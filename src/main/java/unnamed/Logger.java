package unnamed;

public final class Logger {
	public static void logError(String msg) {
		System.err.println(msg);
	}

	public static void logTagged(String msg, String tag) {
		info(StringUtil.formatTagged(msg, tag));
	}

	public static void logErrorTagged(String msg, String tag) {
		logError(StringUtil.formatTagged(msg, tag));
	}

	public static void logException(String msg, Throwable error) {
		logExceptionTagged(msg, error, null);
	}

	public static void logExceptionTagged(String msg, Throwable error, String tag) {
		logErrorTagged(msg, tag);
		if (error != null) {
			logErrorTagged(StackTraces.fullTrace(error), tag);
		}
	}

	public static void logWarningException(String msg, Throwable error) {
		warning(msg);
		if (error != null) {
			warning(StackTraces.fullTrace(error));
		}
	}

	public static void logDebug(String msg) {
		logTagged(msg, StringDecoder.decode(""));
	}

	public static void logDebugIfEnabled(String msg) {
		if (TrialInfo.getInstalled()) {
			logTagged(msg, StringDecoder.decode(""));
		}
	}

	public static void printStackIfEnabled(String msg) {
		if (TrialInfo.getInstalled()) {
			new Exception(StringDecoder.decode("") + msg)
					.printStackTrace();
		}
	}

	public static void info(String msg) {
		System.out.println(msg);
	}

	public static void logExceptionIfEnabled(String msg, Throwable error) {
		if (TrialInfo.getInstalled()) {
			logErrorTagged(msg, StringDecoder.decode(""));
			logErrorTagged(StackTraces.fullTrace(error), StringDecoder.decode(""));
		}
	}

	public static void logVerboseIfEnabled(String msg) {
		if (TrialInfo.getInstalled()) {
			logTagged(msg, StringDecoder.decode(""));
		}
	}

	public static void warning(String msg) {
		logTagged(msg, StringDecoder.decode(""));
	}
}
