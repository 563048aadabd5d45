package unnamed;

/**
 * A public key and its private key.
 */
public final class LfPair {
    private final FlagHolder publicKey;
    private final FlagHolder privateKey;

    public LfPair(FlagHolder publicKey, FlagHolder privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public final FlagHolder getPublic() {
        return publicKey;
    }

    public final FlagHolder getPrivate() {
        return privateKey;
    }
}
