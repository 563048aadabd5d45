package unnamed;

/**
 * The log of ads requested and opened.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        AppLogger.adLog.log(message);
    }
}
