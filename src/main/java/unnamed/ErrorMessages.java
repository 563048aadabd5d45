package unnamed;

/** The texts shown for failures: a known message key gives its translated text, anything else stands as given. */
public final class ErrorMessages {
	private ErrorMessages() {
	}

	public static String lookupMessageOrSelf(String message) {
		if (message == null) {
			return null;
		}
		String text = null;
		if (LocaleManager.systemBundle != null) {
			text = LocaleManager.systemBundle.getProperty(message);
		}
		if (text == null && LocaleManager.defaultBundle != null) {
			text = LocaleManager.defaultBundle.getProperty(message);
		}
		return text != null ? text : message;
	}

	public static String describeError(Exception error, String context) {
		String message = error.getMessage() != null ? error.getMessage() : error.getClass().getName();
		message = lookupMessageOrSelf(message);
		return context != null ? context + ": " + message : message;
	}
}
