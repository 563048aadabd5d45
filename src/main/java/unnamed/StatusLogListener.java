package unnamed;

final class StatusLogListener
implements StatusListener {
	@Override
	public final void appendStatus(final NameValuePair sess) {
		SessionHolder.log(sess, StringDecoder.decode("") + SessionHolder.store.getKeyFingerprint(sess));
	}
}
