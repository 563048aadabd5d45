package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.TimerTask;

/**
 * A conversation's own connection to the chat server: it joins the session (answering an invitation or
 * calling the peer in), keeps the member list, sends the messages and reports what arrives as events.
 */
public class ChatRoom extends ChatConnection {
	public final ProtocolClient client;
	public MemberList members;
	public String roomName;
	public RoomFlags state = new RoomFlags();
	public TimerTask pingTask;
	public final ErrorTracker sessionWatchdog = new ErrorTracker(StringDecoder.decode(""));
	public final ErrorTracker reporter = new ErrorTracker(StringDecoder.decode(""));

	private final boolean invited;
	private final String ticket;
	private final List pending = new ArrayList();
	private PacketDispatcher queue;
	private boolean registered;
	private boolean closed;

	/** The stages a room has gone through. */
	public static final class RoomFlags {
		private final EnumSet stages = EnumSet.noneOf(RoomState.class);

		public final boolean has(RoomState stage) {
			return stages.contains(stage);
		}

		final void add(RoomState stage) {
			stages.add(stage);
		}
	}

	public ChatRoom(ProtocolClient client, ServerEnvironment server, String sessionId, boolean invited, Listing peer, String ticket) {
		super(client, server);
		this.client = client;
		this.roomName = sessionId;
		this.invited = invited;
		this.ticket = ticket;
		this.members = new MemberList(client, peer);
		client.getContactList().addEntry(this);
	}

	// ------------------------------------------------------------ session

	/** Joins the session the server offered. */
	public final void start(String reason) {
		openSession(reason);
	}

	@Override
	protected final void onStart() {
		state.add(RoomState.CONNECTING);
		MessageBody command;
		if (invited) {
			command = new MessageBody(StringDecoder.decode(""));
			command.addLine(client.getAccountName());
			command.addLine(ticket);
			command.addLine(roomName);
			command.setListener(new ContactUpdateResponse(this));
		} else {
			command = new MessageBody(StringDecoder.decode(""));
			command.addLine(client.getAccountName());
			command.addLine(ticket);
			command.setListener(new ContactListResponse(this));
		}
		sendPacket(command);
	}

	/** Calls a contact into the session. */
	public final void sendBanRequest(Listing contact) {
		MessageBody command = new MessageBody(StringDecoder.decode(""));
		command.addLine(contact.getName());
		command.setListener(new ContactPresenceResponse(this, contact));
		sendPacket(command);
	}

	/** The session is joined: the room is registered and the messages waiting are sent. */
	public final void activate() {
		state.add(RoomState.JOINED);
		state.add(RoomState.ACTIVE);
		registered = true;
		client.getContactList().putByKey(this);
		fireEvent(getOwner(), EventType3.CONNECTED);
		List waiting;
		synchronized (pending) {
			waiting = new ArrayList(pending);
			pending.clear();
		}
		for (Object message : waiting) {
			sendMessage((ResponseMessage) message);
		}
	}

	public final void addMember(Listing member) {
		if (member == null || members.containsItem(member)) return;
		boolean first = members.isEmpty();
		members.addItem(member);
		if (state.has(RoomState.ACTIVE) || !invited) {
			fireEvent(member, first ? EventType3.USER_JOINED : EventType3.USER_JOINED_OTHER);
		}
	}

	private void removeMember(Listing member) {
		if (member == null) return;
		members.removeItem(member);
		fireEvent(member, members.isEmpty() ? EventType3.USER_LEFT : EventType3.USER_LEFT_OTHER);
		if (members.isEmpty()) {
			close(StringDecoder.decode(""));
		}
	}

	// ------------------------------------------------------------ sending

	/** Sends the message now, or as soon as the session is joined. */
	public final void handleResponse(ResponseMessage message) {
		synchronized (pending) {
			if (!registered || !isConnected()) {
				pending.add(message);
				return;
			}
		}
		sendMessage(message);
	}

	/** A message of the given content type, with the header lines the other clients read. */
	private static ResponseMessage createMessage(String type, String text) {
		ResponseMessage message = new ResponseMessage();
		HeaderProperties headers = new HeaderProperties();
		headers.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
		headers.setProperty(StringDecoder.decode(""), type);
		message.setHeaders(headers);
		message.setText(text);
		return message;
	}

	/** Sends a conversation's text message. */
	public final void deliverMessage(ItemData item, boolean queued) {
		ResponseMessage message = createMessage(StringDecoder.decode(""), item.getBody());
		if (item.getFormatHeader().length() > 0) {
			message.getHeaders().setProperty(StringDecoder.decode(""), item.getFormatHeader());
		}
		handleResponse(message);
	}

	public static ResponseMessage createNudge() {
		return createMessage(StringDecoder.decode(""), StringDecoder.decode(""));
	}

	public final void sendTyping(String user) {
		ResponseMessage message = createMessage(StringDecoder.decode(""), "\r\n");
		message.getHeaders().setProperty(StringDecoder.decode(""), user);
		handleResponse(message);
	}

	/** Keeps the session open while the conversation is idle. */
	public final void sendPing() {
		handleResponse(createMessage(StringDecoder.decode(""), "\r\n"));
	}

	public final void send(AbstractAdRequest message) {
		sendPacket(message);
	}

	public final void write(String text) {
		dispatchPacket(new RawPayload(roomName, ByteStrings.getBytes(text)));
	}

	/** Sends a voice clip: the clip is kept to be fetched, and a datacast names it. */
	public final void write(byte[] data) {
		sendClip(CachedBlob.create(client, data));
	}

	/** The datacast that names a voice clip, for the contact to fetch it. */
	public final void sendClip(CachedBlob clip) {
		HeaderProperties body = new HeaderProperties();
		body.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
		body.setProperty(StringDecoder.decode(""), clip.getDataString());
		handleResponse(createMessage(StringDecoder.decode(""), body.toString()));
	}

	public final int getPendingCount() {
		synchronized (pending) {
			return pending.size();
		}
	}

	/** Raw bytes written to the connection as they are. */
	private static final class RawPayload implements Payload {
		private final String name;
		private final byte[] bytes;

		RawPayload(String name, byte[] bytes) {
			this.name = name;
			this.bytes = bytes;
		}

		@Override
		public final String getName() {
			return name;
		}

		@Override
		public final byte[] getBytes2() {
			return bytes;
		}
	}

	// ------------------------------------------------------------ events

	public final void fireEvent(Listing contact, EventType3 type) {
		client.getEventLog().dispatchNamed(roomName, contact, type);
	}

	public final void fireEventData(Listing contact, EventType3 type, Object data) {
		client.getEventLog().dispatchNamedWithArg(roomName, contact, type, data);
	}

	public final void dispatchEvent(Listing contact, EventType3 type, Object data, Object extra) {
		client.getEventLog().dispatchNamedTraced(roomName, contact, type, data, extra);
	}

	// ------------------------------------------------------------ what the server sends

	@Override
	public final void onConnected(Packet packet) {
		if (trySend(packet, null)) return;
		if (packet.hasKeyword(StringDecoder.decode(""))) {
			addMember(client.findNode(packet.getField(0)));
			if (!registered) activate();
		} else if (packet.hasKeyword(StringDecoder.decode(""))) {
			removeMember(client.findNode(packet.getField(0)));
		}
	}

	@Override
	public final void onMessage(Packet packet, ResponseMessage message) {
		if (trySend(packet, message.getText())) return;
		Listing sender = client.findNode(packet.getField(0));
		String type = message.getHeaders() == null ? null : message.getHeaders().getProperty(StringDecoder.decode(""), "");
		if (type == null || type.startsWith(StringDecoder.decode(""))) {
			fireEventData(sender, EventType3.MESSAGE, message);
		} else if (type.startsWith(StringDecoder.decode(""))) {
			fireEvent(sender, EventType3.TYPING);
		} else if (type.startsWith(StringDecoder.decode(""))) {
			receiveDatacast(sender, new HeaderProperties(message.getText()));
		} else if (type.startsWith(StringDecoder.decode(""))) {
			getQueue().dispatchPacket(packet, getIdentity().decodeBlock(false, message.getMessageBytes(), false, null), session);
		} else {
			logDebug(String.valueOf(type));
		}
	}

	/** A datacast: its id tells a nudge, wink, voice clip, action, ink, emoticon or file offer apart. */
	private void receiveDatacast(Listing sender, HeaderProperties body) {
		String id = body.getProperty(StringDecoder.decode(""), "");
		String data = body.getProperty(StringDecoder.decode(""), "");
		if (id.equals(StringDecoder.decode(""))) {
			fireEventData(sender, EventType3.NUDGE, data);
		} else if (id.equals(StringDecoder.decode(""))) {
			fireEventData(sender, EventType3.WINK, data);
		} else if (id.equals(StringDecoder.decode(""))) {
			CachedBlob clip = new CachedBlob(client);
			if (clip.parse(data) && !client.getDataStore().existsDescriptor(clip)) {
				getQueue().addHandlerAgent(clip);
			}
			fireEventData(sender, EventType3.VOICE_CLIP, clip);
		} else if (id.equals(StringDecoder.decode(""))) {
			fireEventData(sender, EventType3.ACTION, data);
		} else if (id.equals(StringDecoder.decode(""))) {
			fireEventData(sender, EventType3.INK, data);
		} else if (id.equals(StringDecoder.decode(""))) {
			fireEventData(sender, EventType3.EMOTICON, data);
		} else if (id.equals(StringDecoder.decode(""))) {
			fireEventData(sender, EventType3.FILE_OFFER, data);
		} else {
			logDebug(id);
		}
	}

	@Override
	public final void onResponse(Packet packet, SerializedMessage message) {
		trySend(packet, null);
	}

	@Override
	public final void onNotification(Packet packet, String text) {
		if (!trySend(packet, text)) {
			fireEventData(getOwner(), EventType3.NOTICE, text);
		}
	}

	@Override
	public final void onError(Exception error) {
		reporter.reportWithMessage(String.valueOf(error));
		fireEventData(getOwner(), EventType3.FAILED, error);
	}

	@Override
	public final void onFailure(Exception error) {
		fireEventData(getOwner(), EventType3.CONNECTION_LOST, error);
		close(String.valueOf(error));
	}

	@Override
	public final void releaseTransport(String reason) {
		pingTask = null;
		super.releaseTransport(reason);
		if (!closed) {
			closed = true;
			state.add(RoomState.CLOSED);
			registered = false;
			client.getContactList().removeEntry(this);
			client.getContactList().removeByKey(this);
			fireEvent(getOwner(), EventType3.DISCONNECTED);
		}
	}

	// ------------------------------------------------------------ state

	public final boolean isClosed() {
		return closed;
	}

	public final boolean isRegistered() {
		return registered && !closed;
	}

	public final String getRoomName() {
		return roomName;
	}

	public final MemberList getMembers() {
		return members;
	}

	public final List getParticipants() {
		return members;
	}

	public final Listing getOwner() {
		return members.getPrimary();
	}

	public final MessageParser getIdentity() {
		return getSession();
	}

	/** The dispatcher of this room's binary (file and picture) messages. */
	public final synchronized PacketDispatcher getQueue() {
		if (queue == null && !closed) {
			queue = client.createNode(this);
		}
		return queue;
	}

	@Override
	public String toString() {
		return roomName + " " + members;
	}
}
