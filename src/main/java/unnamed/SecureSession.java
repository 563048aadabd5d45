package unnamed;

import java.security.KeyPair;
import java.security.PublicKey;
import java.util.List;

public interface SecureSession {
    KeyPair getKeyPair();

    SecureSessionName getCredentials();

    String encryptMessage(String message) throws CryptoException2;

    String encryptForRecipients(String message, List recipients) throws CryptoException2;

    void refreshKeys() throws CryptoException2;

    void rotateKeys() throws CryptoException2;

    PublicKey getPublicKey();

    void setListener(ResultCallback listener);

    void addHandler(Callback handler);

    SessionStore getStore();

    KeyEventListener getTransport();

    void sendPacket(CodedKey packet) throws CryptoException2;
}
