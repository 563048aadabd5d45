package unnamed;

/**
 * The bytes of a symmetric key.
 */
public final class KeyHolder implements CipherParams {
    private final byte[] key;

    public KeyHolder(byte[] key) {
        this.key = key.clone();
    }

    public final byte[] getKey() {
        return key;
    }
}
