package unnamed;

/** The flags of a transfer packet header: what kind of packet it is. */
public enum MessageType {
	EMPTY(0x0), REQUEST(0x1), REQUEST_REPLY(0x2), BUSY(0x4), ABORT(0x8), CONTENT(0x20), READY(0x40), BINARY(0x80), OPEN(0x100), MEDIA(0x1000000), DATA(0x1000030);

	public static final MessageType[] ALL = values();

	private final int value;

	MessageType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	public final boolean matches(int flags) {
		return flags == value;
	}

	public final boolean appliesTo(Frame header) {
		return header.getOwner() == this;
	}

	public final boolean isMatch(AbstractAdRequest packet) {
		return appliesTo(packet.getRequestState());
	}
}
