package unnamed;

/**
 * Hidden strings: each text is taken as it stands, nothing is decoded here.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
