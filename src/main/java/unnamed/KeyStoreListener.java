package unnamed;

/**
 * Told when whether a contact's public key is trusted changes.
 */
public interface KeyStoreListener {
    void onKeyPairChanged(SecureSessionName credentials);
}
