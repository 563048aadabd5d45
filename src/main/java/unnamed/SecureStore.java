package unnamed;

/** The policy a {@link KeyEventListener} sets for its secure sessions. */
public interface SecureStore {
    /** Whether messages may only be sent encrypted. */
    boolean requiresEncryption();

    /** Whether a peer's offer (a tagged plain text or an error) starts a key exchange. */
    boolean startsOnOffer();
}
