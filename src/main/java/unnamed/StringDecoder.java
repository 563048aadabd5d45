package unnamed;

/**
 * The program's hidden strings. Each text is taken as it stands: nothing is decoded here.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String lookupString(String text) {
        return text;
    }

    public static String s(String text) {
        return text;
    }

    public static String asr(String text) {
        return text;
    }

    public static String getLang2(String text) {
        return text;
    }
}
