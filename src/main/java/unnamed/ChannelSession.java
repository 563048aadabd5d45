package unnamed;

public abstract class ChannelSession {
	protected ManagedComponent client;
	public ServiceAddress address;

	public ChannelSession(ManagedComponent client, Listing listing, boolean visible) {
	}

	public ChannelSession(ManagedComponent client, Conversation conversation) {
	}

	public ChannelSession(ManagedComponent client, ChatRoom room) {
	}
}
