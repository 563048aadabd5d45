package unnamed;

final class StatusLogListener
implements StatusListener {
	@Override
	public final void appendStatus(final SecureSessionName sess) {
		SessionHolder.log(sess, StringDecoder.decode("") + SessionHolder.store.getKeyFingerprint(sess));
	}
}
