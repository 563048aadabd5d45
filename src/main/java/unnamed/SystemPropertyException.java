package unnamed;

/**
 * Response message that records a system property.
 */
public final class SystemPropertyException extends ResponseMessage
{
    public SystemPropertyException(String name)
    {
        super(EncodedStrings.decode(""));
        setSystemProperty(name);
        setMessage( "\r\n" );
    }

    public SystemPropertyException(byte[] data)
    {
        super();

        String text = ByteStrings.toString( data );
        if ( text.equalsIgnoreCase("\r\n"))
        {
        }
    }

    private void setSystemProperty(String systemProperty)
    {
        headers.removeProperty(EncodedStrings.decode(""));
        headers.setProperty(EncodedStrings.decode(""), systemProperty);
    }

    public final boolean isUsable()
    {
        return headers.hasProperty(EncodedStrings.decode(""));
    }

    public final boolean isRetryable()
    {
        return headers.hasProperty(EncodedStrings.decode(""));
    }
};
