package unnamed;

/**
 * Told of a secret check a contact started: asked for the shared secret (with the contact's question, or null),
 * or told the check broke down.
 */
public interface SecretCheckListener {
    void onResult(SecureSessionName session, String question);

    void onError(SecureSessionName session, String message);
}
