package unnamed;

public final class TextEscaper {
    public static String decode( String str ) {
        return TextCodec.unescape( str );
    }

    public static String encode( String str ) {
        return TextCodec.escape( str );
    }
}
