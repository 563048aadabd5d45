package unnamed;

import java.security.KeyPair;

public interface KeyEventListener {
    void onKeyAdded(NameValuePair credentials, String publicKey);
    void onKeyUpdated(NameValuePair credentials, String publicKey);
    void onKeyRemoved(NameValuePair credentials, String publicKey);

    KeyPair getKeyPair(NameValuePair credentials);
    SecureStore getStore();
}
