package unnamed;

/**
 * An agent that runs one transfer session with a contact: it takes the session's text messages (invitations and
 * their answers) and its data packets from the {@link PacketDispatcher} it is attached to, and gives the packets
 * it sends their routes, ids and sequence numbers.
 */
public abstract class TransferSessionAgent extends Agent {
	private final boolean tracked;
	protected String senderId;
	protected int requestId;

	public TransferSessionAgent(String name) {
		this(name, false);
	}

	public TransferSessionAgent(String name, boolean tracked) {
		super(name);
		this.tracked = tracked;
	}

	public final boolean isTracked() {
		return tracked;
	}

	public final String getSenderId() {
		return senderId;
	}

	public final PacketDispatcher getDispatcher() {
		return parent;
	}

	public final ProtocolClient getSession() {
		return context;
	}

	public final Listing getRoute() {
		return parent == null ? null : parent.getPrimaryRoute();
	}

	public final Listing getPeer() {
		return getRoute();
	}

	public final Listing getRemoteAccount() {
		return getTarget();
	}

	public final Listing getLocalAccount() {
		return getRootTarget();
	}

	public final String getAccountName() {
		return context.getAccountName();
	}

	/** Whether the session's packets carry the newer (extended) header. */
	public final boolean isExtended() {
		return isLocal();
	}

	/** Whether a direct connection to the contact is open for this session's packets. */
	public final boolean isDirect() {
		return parent != null && parent.getQueue().getSelected() != null;
	}

	public final boolean isChildActive() {
		return isDirect();
	}

	public final void resetConnection() {
		parent.getQueue().disconnectSelected();
	}

	public final int nextId(int increment) {
		return resolveIndex(increment);
	}

	public final int nextOffset() {
		return resolveIndex(0);
	}

	public final int getMessageId() {
		return nextSequence();
	}

	/** The id the session's packets carry at their end (that of the invitation that opened it). */
	public final int getRequestId() {
		return requestId;
	}

	/** Marks the session as used now; packets just queued go out with the dispatcher's queue. */
	public final void flush() {
		touch();
	}

	public void writeLog(String message) {
		Logger.logDebugIfEnabled(this + ": " + message);
	}

	public void onLogStart(String message) {
		writeLog(message);
	}

	public void onLogStop(String message) {
		writeLog(message);
	}

	public void logInfo(String message) {
		writeLog(message);
	}

	public final void logDebug(String message) {
		writeLog(message);
	}

	public void log(String message) {
		onLogStop(message);
	}

	public final void appendLog(String message) {
		onLogStop(message);
	}

	/** Takes a message that opened a new session (see {@link PacketDispatcher}). */
	public final void handle(Message message) {
		initFromRequest(message);
		touch();
		if (validateMessage(message) && handleMessage(message)) {
			afterMessage(message);
		}
	}

	@Override
	public boolean handleMessage(AbstractAdRequest packet) {
		if (packet instanceof Message) {
			Message message = (Message) packet;
			if (getCallId() != null && !matches(message)) {
				return false;
			}
			handle(message);
			return true;
		}
		if (packet instanceof BufferedContent && packet.getRequestState().getIndex() == getTimestamp()) {
			touch();
			return handleControl((BufferedContent) packet);
		}
		return false;
	}

	/** Takes a data or control packet of this session; returns whether it was used. */
	public boolean handleControl(BufferedContent packet) {
		return false;
	}

	public boolean validateMessage(Message message) {
		return getCallId() == null || matches(message);
	}

	/** Takes one text message of the session; returns whether it was used. */
	public boolean handleMessage(Message message) {
		if (message.isCodeKindFive()) {
			onRequest(message);
			return true;
		}
		return false;
	}

	/** Takes the invitation that opens the session. */
	public void onRequest(Message message) {
		senderId = message.getHeaders2().getProperty(StringDecoder.decode(""));
		requestId = message.getRequestId();
	}

	/** Answers the invitation that opened the session, accepting it. */
	public void respond() {
		sendRecord(StringDecoder.decode(""), StringDecoder.decode(""), requestId);
	}

	/** Answers the invitation that opened the session, declining it. */
	public void sendPending() {
		sendRecord(StringDecoder.decode(""), StringDecoder.decode(""), requestId);
	}

	/** Sends a reply with the given start line to the sender of the invitation. */
	protected final void sendRecord(String startLine, String recipient, int id) {
		OutgoingMessage reply = OutgoingMessage.createWithParams(this, recipient, senderId);
		reply.setStartLine(startLine);
		reply.setRequestId(id);
		try {
			reply.send2();
		} catch (java.io.IOException e) {
			logInfo(String.valueOf(e));
		}
	}

	/** Sends the bytes as one data packet of the session. */
	protected final void sendFile(String label, byte[] data) {
		ByteArrayContent packet = new ByteArrayContent(this);
		packet.setExtraInfo(label);
		packet.setData(data);
		try {
			packet.send();
		} catch (java.io.IOException e) {
			logInfo(String.valueOf(e));
		}
	}

	/** Acknowledges a received packet: sends an empty packet whose header names it. */
	public final void sendEvent(String label, AbstractAdRequest packet) {
		ByteArrayContent ack = new ByteArrayContent(this);
		ack.setExtraInfo(label);
		ack.getHeader().link(this, packet.getRequestState());
		try {
			ack.send();
		} catch (java.io.IOException e) {
			logInfo(String.valueOf(e));
		}
	}

	protected void afterMessage(Message message) {
		touch();
	}

	protected void onClose(String reason) {
		writeLog(reason);
		close();
	}
}
