package unnamed;

public final class ReportableException extends Exception {

    public static String passThrough(final String message) {
        return message;
    }

    public final void logAndReport(final String component) {
        Logger2.error(passThrough(component));
        Logger2.error(null, this);
    }
}
