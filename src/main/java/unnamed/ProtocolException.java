package unnamed;

/**
 * Thrown when a secure-session message breaks the protocol (a malformed or out-of-range value).
 */
public final class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }
}
