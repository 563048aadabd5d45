package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the server's packets off a transport: a command line, and for payload commands the
 * payload whose byte length ends the line. Messages sent in chunks are joined before delivery.
 */
public final class MessageParser {
	private static final String[] PAYLOAD_COMMANDS = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
	private static final String CHUNKS = StringDecoder.decode("");
	private static final String MESSAGE_ID = StringDecoder.decode("");

	private ChatConnection owner;
	private Map chunks = new HashMap();

	public MessageParser(ChatConnection owner) {
		this.owner = owner;
	}

	private static boolean hasPayload(Packet packet) {
		if (packet.isTrackedRecord()) {
			return true;
		}
		for (String command : PAYLOAD_COMMANDS) {
			if (packet.hasKeyword(command)) {
				return packet.size() > 0 && NumberUtils.isInt(packet.getField(packet.size() - 1));
			}
		}
		return false;
	}

	/** Reads one packet from the transport and hands it to the connection. */
	public final void readPacket(String line, ConnectionManager transport) {
		Packet packet = Packet.fromResponse(line);
		if (packet == null || this.owner == null) {
			return;
		}
		if (!hasPayload(packet)) {
			this.owner.onConnected(packet);
			return;
		}
		byte[] body = transport.readBytes(packet.getInt(packet.size() - 1));
		if (packet.hasKeyword(StringDecoder.decode(""))) {
			ResponseMessage message = this.joinChunks(toMessage(body));
			if (message != null) {
				this.owner.onMessage(packet, message);
			}
		} else {
			this.owner.onNotification(packet, ByteStrings.toString(body));
		}
	}

	/**
	 * Makes the message one binary packet of a transfer session carries: the header, the data it names and, for a
	 * packet the server relayed, the footer. A packet without flags carries the session's text.
	 */
	public final AbstractAdRequest decodeBlock(boolean extended, byte[] bytes, boolean direct, AbstractAdRequest partial) {
		Frame header = extended ? (Frame) new Entry(bytes) : new RecordHeader2(bytes);
		int start = header.length();
		int length = header.getLength();
		AbstractAdRequest message;
		if (header.getType() == MessageType.EMPTY && length > 0) {
			Message text = partial instanceof Message ? (Message) partial : new Message(this.owner.getContext());
			text.setListener(header);
			text.appendRaw(ByteStrings.toString(Arrays.copyOfRange(bytes, start, start + length)));
			message = text;
		} else {
			BufferedContent data = new BufferedContent(this.owner.getContext());
			data.linkSource(header);
			data.setData(bytes, start, length);
			message = data;
		}
		if (!direct) {
			message.setIdFromBytes(bytes, 4);
		}
		message.setDirectMode(direct);
		return message;
	}

	private static ResponseMessage toMessage(byte[] body) {
		String text = ByteStrings.toString(body);
		int end = text.indexOf("\r\n\r\n");
		ResponseMessage message = new ResponseMessage();
		message.setHeaders(new HeaderProperties(end < 0 ? text : text.substring(0, end)));
		message.setMessageBytes(end < 0 ? new byte[0] : Arrays.copyOfRange(body, ByteStrings.byteLength(text.substring(0, end)) + 4, body.length));
		return message;
	}

	/** A chunk is kept until its message is whole; then the joined message is returned. */
	private synchronized ResponseMessage joinChunks(ResponseMessage message) {
		HeaderProperties headers = message.getHeaders();
		String id = headers.getProperty(MESSAGE_ID, null);
		if (id == null) {
			return message;
		}
		List parts = (List) this.chunks.get(id);
		if (headers.hasProperty(CHUNKS)) {
			parts = new ArrayList();
			parts.add(message);
			this.chunks.put(id, parts);
		} else if (parts != null) {
			parts.add(message);
		} else {
			return message;
		}
		ResponseMessage first = (ResponseMessage) parts.get(0);
		if (parts.size() < Integer.parseInt(first.getHeaders().getProperty(CHUNKS, "1").trim())) {
			return null;
		}
		this.chunks.remove(id);
		StringBuilder text = new StringBuilder();
		for (Object part : parts) {
			text.append(((ResponseMessage) part).getText());
		}
		first.setText(text.toString());
		return first;
	}

	/** Drops the parts of messages that will not be completed. */
	public final synchronized void flushCache() {
		this.chunks.clear();
		this.owner = null;
	}
}
