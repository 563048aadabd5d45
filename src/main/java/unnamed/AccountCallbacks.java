package unnamed;

import java.security.KeyPair;

final class AccountCallbacks
implements AccountListener, KeyEventListener {
	private MemoryStore store;

	@Override
	public final void setDeviceName(final SecureSessionName sess, final String deviceName) {
		SessionHolder.deviceFor(sess).sendText(deviceName);
	}

	@Override
	public final void reportError(final SecureSessionName sess, final String err) {
		SessionHolder.log(sess, StringDecoder.decode("") + err);
	}

	@Override
	public final void reportInfo(final SecureSessionName sess, final String msg) {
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
	public final KeyPair getOrCreateKeyPair(final SecureSessionName sess) {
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
	public final void reportDebug(final SecureSessionName sess, final String msg) {
		SessionHolder.log(sess, StringDecoder.decode("") + msg);
	}

	// The secure sessions' host: text to send, warnings and errors to show, the account's key pair.
	@Override
	public final void onKeyAdded(final SecureSessionName sess, final String text) {
		this.setDeviceName(sess, text);
	}

	@Override
	public final void onKeyUpdated(final SecureSessionName sess, final String text) {
		this.reportInfo(sess, text);
	}

	@Override
	public final void onKeyRemoved(final SecureSessionName sess, final String text) {
		this.reportError(sess, text);
	}

	@Override
	public final KeyPair getKeyPair(final SecureSessionName sess) {
		return this.getOrCreateKeyPair(sess);
	}
}
