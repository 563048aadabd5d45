package unnamed;

/**
 * Reads numbers written as text.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static long parseLong(String text) {
        return Long.parseLong(text.trim());
    }
}
