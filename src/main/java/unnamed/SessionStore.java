package unnamed;

/** The state of a {@link SecureSession}: plain text, encrypted, or ended by the peer. */
public enum SessionStore {
    PLAINTEXT,
    ENCRYPTED,
    FINISHED
}
