package unnamed;

/** The stages of a chat room's session on the chat server. */
public enum RoomState {
	CONNECTING, JOINED, ACTIVE, CLOSED
}
