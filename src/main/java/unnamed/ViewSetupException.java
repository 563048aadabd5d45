package unnamed;

/**
 * Thrown when an ad view cannot be set up.
 */
public final class ViewSetupException extends Exception {
    public ViewSetupException(String message) {
        super(message);
    }

    /** The text shown in place of the ad view. */
    public static String describe(String message) {
        return message;
    }

    public final void log(String message) {
        Logger2.error(message, this);
    }
}
