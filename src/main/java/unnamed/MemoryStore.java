package unnamed;

/// A secure-session policy kept in memory for the running process.
final class MemoryStore implements SecureStore {
	private boolean encryptionRequired;
	private boolean startOnOffer;

	/** Sets the default policy: encryption is offered and taken up when the peer offers it, never forced. */
	final void initialize() {
		this.encryptionRequired = false;
		this.startOnOffer = true;
	}

	@Override
	public final boolean requiresEncryption() {
		return this.encryptionRequired;
	}

	@Override
	public final boolean startsOnOffer() {
		return this.startOnOffer;
	}
}
