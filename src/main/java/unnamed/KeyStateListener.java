package unnamed;

import java.security.PublicKey;

final class KeyStateListener
implements ResultCallback {
	@Override
	public final void deliver(final SecureSessionName sess) {
		final SessionStore state = SessionHolder.crypto.getPublicKeyInfo(sess);
		SessionHolder.log(sess, StringDecoder.decode("") + state);
		if (state == SessionStore.ENCRYPTED) {
			final PublicKey publicKey = SessionHolder.crypto.getPublicKey(sess);
			SessionHolder.store.storePublicKey(sess, publicKey);
		}
		final SecureSession cs = SessionHolder.crypto.getSession(sess);
		SessionHolder.keyHandler = new PacketStreamHandler(SessionHolder.store, sess, SessionHolder.callbacks);
		cs.addHandler(SessionHolder.keyHandler);
	}
}
