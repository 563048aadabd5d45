package unnamed;

/**
 * Functions for dealing with strings or serialized data.
 */
public final class Strings
{
    private final static byte[] decodeTable;

    static
    {
        decodeTable = new byte[256];
        for ( int i = 0; i < 256; i++ )
            decodeTable[i] = -1;
        for ( int i = 'A'; i <= 'Z'; i++ )
            decodeTable[i] = (byte)( i - 'A' );
        for ( int i = 'a'; i <= 'z'; i++ )
            decodeTable[i] = (byte)( i - 'a' + 26 );
        for ( int i = '0'; i <= '9'; i++ )
            decodeTable[i] = (byte)( i - '0' + 52 );
        decodeTable[ '+' ] = 62;
        decodeTable[ '/' ] = 63;
    }

    /**
     * Returns the byte array corresponding to a base64 encoded string.
     *
     * @param s The encoded string.
     */
    public static byte[] getBytes( String s )
    {
        byte[] result;

        if ( s == null ) result = null;
        else
        {
            try
            {
                char[] dataChars = s.toCharArray();
                int inputLength = dataChars.length;

                int outputLength = ( inputLength + 3 ) / 4 * 3;
                if ( inputLength > 1 && dataChars[outputLength - 1] == '=' ) outputLength--;
                if ( inputLength > 2 && dataChars[outputLength - 2] == '=' ) outputLength--;

                byte[] result2 = new byte[outputLength];

                int outIndex = 0;
                int bits = 0;
                int inBuffer = 0;
                for ( int i = 0; i < inputLength; i++ )
                {
                    int c = dataChars[i];
                    int value = (int)( decodeTable[c & 0xFF] );
                    if ( value >= 0 )
                    {
                        bits = bits << 6 | value;
                        inBuffer += 6;
                        if ( inBuffer >= 8 )
                        {
                            inBuffer -= 8;
                            result2[outIndex++] = (byte)( bits >> inBuffer );
                        }
                    }
                }
                byte[] out = new byte[outIndex];
                System.arraycopy( result2, 0, out, 0, outIndex );
                return out;
            }
            catch ( Exception e )
            {
                if (s.endsWith("\r\n")){
                    System.err.println(EncodedStrings.decode(""));
                    result = getBytes( s.substring(0, s.length() - 2) );
                } else if (s.endsWith("\n")){
                    System.err.println(EncodedStrings.decode(""));
                    result = getBytes( s.substring(0, s.length() - 1) );
                }
                else {
                    System.err.println(EncodedStrings.decode("") + s + "'");
                    result = ByteStrings.getBytes( EncodedStrings.decode("") );
                }
            }
        }
        return result;
    }

    /**
     * Returns a String that has been decoded from the string {@code encString}.
     *
     * @param encString The encoded String.
     */
    public static String getString( String encString )
    {
        try
        {
            if (encString != null)
                return ByteStrings.toString( Strings.getBytes( encString ) );
        }
        catch ( Exception e )
        {
        }
        return null;
    }
}
