package unnamed;

/** The transport over a secure socket to the same server, used when the alternate transport is chosen. */
public final class AlternateTransport extends SessionHolder {
	public AlternateTransport(ProtocolClient owner, ChatConnection callback) {
		super(owner, callback);
	}

	@Override
	protected final PeerInfo createEndpoint() {
		ServerEnvironment environment = this.getContext();
		PeerInfo endpoint = new PeerInfo(environment.host, environment.port, (byte) 0);
		endpoint.secure = true;
		return endpoint;
	}
}
