package unnamed;

import java.security.KeyPair;

public interface KeyEventListener {
    void onKeyAdded(SecureSessionName credentials, String publicKey);
    void onKeyUpdated(SecureSessionName credentials, String publicKey);
    void onKeyRemoved(SecureSessionName credentials, String publicKey);

    KeyPair getKeyPair(SecureSessionName credentials);
    SecureStore getStore();
}
