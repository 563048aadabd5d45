package unnamed;

/**
 * Hidden strings: each text is taken as it stands, nothing is decoded here.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String retrieve(String text) {
        return text;
    }
}
