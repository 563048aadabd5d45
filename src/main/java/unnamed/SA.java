package unnamed;

/**
 * Hidden strings: each text is taken as it stands, nothing is decoded here.
 */
public final class SA {
    private SA() {
    }

    public static String lookupString(String text) {
        return text;
    }
}
