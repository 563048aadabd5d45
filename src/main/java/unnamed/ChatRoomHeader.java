package unnamed;

/** Title header of a chat room. */
final class ChatRoomHeader extends HeaderArrayList {

	/** Create a chat room header. */
	ChatRoomHeader() {
	}

	/** Return the chat room. */
	public final ChatRoom getChatRoom() {
		return (ChatRoom) super.getHeader();
	}
}
