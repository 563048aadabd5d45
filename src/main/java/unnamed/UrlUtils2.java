package unnamed;

/**
 * A collection of string manipulation methods for URLs.
 */
public final class UrlUtils2 {
    //----------------------------------------------------
    public static String
    prepareText(
            String  text) {
        return StringUtil.truncate(text, 129);
    }

    //----------------------------------------------------
    public static String
    encodeUrlValue(
            String  text) {
        /*
        ** If we have a value to encode, ... encode it
        */
        if ( text!=null ) {
            text	= prepareText(text) ;
            /*
            ** With the alternate encoder, limit the encoded value length.
            */
            if ( AppSettings.getBoolean(StringDecoder.decode("")) ) {
                text	= StringUtil.truncate( TextEscaper.encode(text), 387 ) ;
            }
            else {
                StringBuffer result = new StringBuffer() ;
                /*
                ** Percent-escape control characters, spaces and '%'.
                */
                for ( char character: text.toCharArray() ) {
                    if ( character > 0x20 && character != '%' )
                        result.append(character) ;
                    else {
                        result.append('%') ;
                        result.append(Character.forDigit((character >> 4) & 0x0F, 16)) ;
                        result.append(Character.forDigit(character & 0x0F, 16)) ;
                    }
                }

                text	= result.toString() ;
            }
        }

        return text ;
    }

    //---------------------------------------------------------
    public static boolean
    isInlineLink(
            String  url) {
        boolean result = false;

        if ( url != null ) {
            url = TextUtil.normalize(url.toLowerCase());
            if ( url.startsWith(StringDecoder.decode("")) ||
            url.startsWith(StringDecoder.decode("")) ||
            url.startsWith(StringDecoder.decode(""))) {
                result = true;
            }
        }

        return result ;
    }

    //---------------------------------------------------------
    public static boolean
    isWebLink(
            String  url) {
        boolean result = false;

        if ( url != null ) {
            url = TextUtil.normalize(url.toLowerCase());
            if ( url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
                result = true;
            }
        }

        return result ;
    }
}
