package unnamed;

import java.security.PublicKey;

final class KeyStateListener
implements ResultCallback {
	@Override
	public final void deliver(final ChannelSession sess) {
		final KeyState state = SessionHolder.crypto.stateOf(sess);
		SessionHolder.log(sess, StringDecoder.decode("") + state);
		if (state == KeyState.PENDING) {
			final PublicKey publicKey = SessionHolder.crypto.publicKeyOf(sess);
			SessionHolder.store.storePublicKey(sess, publicKey);
		}
		final SecureSession cs = SessionHolder.crypto.sessionOf(sess);
		SessionHolder.keyHandler = new KeyHandler(SessionHolder.store, sess, SessionHolder.callbacks);
		cs.addHandler(SessionHolder.keyHandler);
	}
}
