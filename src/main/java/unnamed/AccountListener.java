package unnamed;

import java.security.KeyPair;

/// What a secure session asks of the account it runs for: its device name, its logs, its policy and its key pair.
interface AccountListener {
	void setDeviceName(NameValuePair sess, String deviceName);

	void reportError(NameValuePair sess, String err);

	void reportInfo(NameValuePair sess, String msg);

	SecureStore getStore();

	KeyPair getOrCreateKeyPair(NameValuePair sess);

	void reportDebug(NameValuePair sess, String msg);
}
