package unnamed;

import java.security.KeyPair;

/// What a secure session asks of the account it runs for: its device name, its logs, its policy and its key pair.
interface AccountListener {
	void setDeviceName(ChannelSession sess, String deviceName);

	void reportError(ChannelSession sess, String err);

	void reportInfo(ChannelSession sess, String msg);

	SecureStore getStore();

	KeyPair getOrCreateKeyPair(ChannelSession sess);

	void reportDebug(ChannelSession sess, String msg);
}
