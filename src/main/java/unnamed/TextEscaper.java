package unnamed;

public final class TextEscaper {
    public static String decode( String str ) {
        return UrlCodec.unescape( str );
    }

    public static String encode( String str ) {
        return UrlCodec.urlEncode( str );
    }
}
