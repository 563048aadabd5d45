package unnamed;

/** Answers the request packets of a session of the contact's: each gets a reply packet naming it. */
public final class ImageHandler extends TransferSessionAgent {
	private final String source;

	public ImageHandler(String source) {
		super(StringDecoder.decode(""));
		this.source = source;
	}

	@Override
	public final byte getMessageType() {
		return 0;
	}

	@Override
	public final boolean handleMessage(AbstractAdRequest packet) {
		if (packet.getSignalInfo() != MessageType.REQUEST || !source.equals(packet.getHeader().getSource())) {
			return false;
		}
		touch();
		sendEvent(StringDecoder.decode("") + source, packet);
		close();
		return true;
	}
}
