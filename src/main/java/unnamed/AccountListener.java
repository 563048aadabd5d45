package unnamed;

import java.security.KeyPair;

/// What a secure session asks of the account it runs for: its device name, its logs, its policy and its key pair.
interface AccountListener {
	void setDeviceName(SecureSessionName sess, String deviceName);

	void reportError(SecureSessionName sess, String err);

	void reportInfo(SecureSessionName sess, String msg);

	SecureStore getStore();

	KeyPair getOrCreateKeyPair(SecureSessionName sess);

	void reportDebug(SecureSessionName sess, String msg);
}
