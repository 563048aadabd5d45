package unnamed;

import java.security.KeyPair;

final class AccountCallbacks
implements AccountListener {
	private MemoryStore store;

	@Override
	public final void setDeviceName(final ChannelSession sess, final String deviceName) {
		SessionHolder.deviceFor(sess).setName(deviceName);
	}

	@Override
	public final void reportError(final ChannelSession sess, final String err) {
		SessionHolder.log(sess, StringDecoder.decode("") + err);
	}

	@Override
	public final void reportInfo(final ChannelSession sess, final String msg) {
		SessionHolder.log(sess, StringDecoder.decode("") + msg);
	}

	@Override
	public final SecureStore getStore() {
		if (this.store == null) {
			(this.store = new MemoryStore()).initialize();
		}
		return this.store;
	}

	@Override
	public final KeyPair getOrCreateKeyPair(final ChannelSession sess) {
		KeyPair pair = null;
		try {
			pair = SessionHolder.store.getKeyPair(sess);
		} catch (NullPointerException ex) {}
		if (pair == null) {
			SessionHolder.store.generateKeyPair(sess);
			pair = SessionHolder.store.getKeyPair(sess);
		}
		return pair;
	}

	@Override
	public final void reportDebug(final ChannelSession sess, final String msg) {
		SessionHolder.log(sess, StringDecoder.decode("") + msg);
	}
}
