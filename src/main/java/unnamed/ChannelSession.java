package unnamed;

public abstract class ChannelSession {

	protected final MsnSession client;

	public ChannelSession(MsnSession client, Listing listing, boolean visible) {
		this.client = client;
	}

	public ChannelSession(MsnSession client, Conversation conversation) {
		this.client = client;
	}

	public ChannelSession(MsnSession client, ChatRoom room) {
		this.client = client;
	}
}
