package unnamed;

public final class CryptoConstants {
    /** The generator of the group secrets are compared in (2). */
    public static final byte[] DEFAULT_BYTES = { 2 };

    private CryptoConstants() {
    }
}
