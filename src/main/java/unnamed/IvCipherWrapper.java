package unnamed;

/**
 * Wraps cipher parameters together with an init vector.
 */
public final class IvCipherWrapper implements CipherParams
{
    private CipherParams wrapped;
    private byte[] iv;

    /**
     * Constructs a wrapper for the given parameters and an init vector.
     *
     * @param wrapped the underlying parameters.
     * @param iv the array containing the init vector.
     */
    public IvCipherWrapper(CipherParams wrapped, byte[] iv)
    {
        this( wrapped, iv, iv.length );
    }

    /**
     * Constructs a wrapper for the given parameters, init vector and
     * iv length.
     *
     * @param wrapped the underlying parameters.
     * @param iv      the array containing the init vector.
     * @param ivLen   the length of the init vector.
     */
    private IvCipherWrapper( CipherParams wrapped, byte[] iv, int ivLen )
    {
        this.iv = new byte[ivLen];
        this.wrapped = wrapped;
        System.arraycopy( iv, 0, this.iv, 0, ivLen );
    }

    /**
     * Return the underlying parameters.
     *
     * @return the underlying parameters.
     */
    public final CipherParams getWrapped()
    {
        return wrapped;
    }

    /**
     * Returns the init vector.
     *
     * @return the init vector
     */
    public final byte[] getIV()
    {
        return iv;
    }
}
