package unnamed;

public class ChatRoom {

	public ChatRoom(ProtocolClient client, ServerEnvironment server, String sessionId, boolean invited, Listing peer, String ticket) {
	}
}
