package unnamed;

/** Takes the typed packets of a secure session, one at a time. */
public interface Callback {
    void handle(TypedBytes packet) throws CryptoException2;
}
