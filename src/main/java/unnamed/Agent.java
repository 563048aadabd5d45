package unnamed;

import java.util.Date;

public abstract class Agent {
    protected ProtocolClient context;
    protected int slot;
    protected String sessionId;
    protected int sequence;
    protected String callId;
    protected boolean closed;
    protected String channel;
    protected final String serviceName;
    protected PacketDispatcher parent;
    private long createdTime;
    private long lastActivityTime;
    private String description;
    private boolean offline;
    protected long timestamp;

    public Agent(String serviceType) {
        this.createdTime = System.currentTimeMillis();
        this.slot = Integer.MIN_VALUE;
        this.timestamp = Long.MIN_VALUE;
        this.closed = false;
        this.offline = false;
        this.lastActivityTime = 0;
        this.serviceName = serviceType;
        this.sequence = IdGenerator.randomInt(100000);
    }

    public static boolean hasMatchingHeader(Message message, String otherCallId) {
        return message.getHeaders2().headerEquals(StringCodec.decode(""), otherCallId);
    }

    public void close() {
        this.closed = true;
        if (this.parent != null) {
            this.parent.removeAgent(this, StringCodec.decode(""));
            this.parent = null;
        }
        this.context = null;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final ProtocolClient getContext() {
        return this.context;
    }

    public final boolean isLocal() {
        return this.offline;
    }

    public final boolean isRemote() {
        return !this.offline;
    }

    public final PacketDispatcher getParent() {
        return this.parent;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final Listing getTarget() {
        if (this.closed) {
            throw new RuntimeException(StringCodec.decode(""));
        }
        return this.parent.getPrimaryRoute();
    }

    public final Listing getRootTarget() {
        return this.parent.getSecondaryRoute();
    }

    public final int nextSequence() {
        if (isRemote()) {
            return ++this.sequence;
        }
        throw new RuntimeException(StringCodec.decode(""));
    }

    public final int resolveIndex(int seq) {
        if (!isRemote()) {
            return this.parent.nextId(seq);
        }
        throw new RuntimeException(StringCodec.decode(""));
    }

    public final void sendEvent(EventType3 type, Object data) {
        if (this.channel != null) {
            this.context.getEventLog().dispatchNamedWithArg(this.channel, getTarget(), type, data);
        } else {
            this.context.getEventLog().dispatchTracedWithArg(getTarget().createRequest(), getTarget(), type, data);
        }
    }

    public final void initFromRequest(Message message) {
        if (this.sessionId == null) {
            this.sessionId = message.getBracedValue();
            this.callId = message.getHeaders2().getProperty(StringCodec.decode(""));
            this.timestamp = message.getBody().getLong(StringCodec.decode(""));
            if (message.getRequestState() instanceof RecordHeader2) {
                this.offline = false;
            }
        }
    }

    public void logMessage(String str) {
        try {
            this.context.getEventLog().dispatchNamedWithArg(this.channel, getTarget(), EventType3.LOG, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setSlot(int slot) {
        this.slot = slot;
    }

    public final boolean matches(Message message) {
        return message.getHeaders2().headerEquals(StringCodec.decode(""), this.callId);
    }

    public final void regenerateCallId() {
        this.timestamp = (long) (IdGenerator.randomInt(100000) + 100000);
        this.callId = "{" + IdGenerator.randomUuid() + "}";
    }

    /** The user acted on this agent's transfer (see {@link PacketDispatcher#routeToAgent}): stop it. */
    public void onRouted() {
        close();
    }

    public final void touch() {
        this.lastActivityTime = System.currentTimeMillis();
    }

    public abstract boolean handleMessage(AbstractAdRequest abstractAdRequest);

    public final boolean matchesTimestamp(long timestamp) {
        return timestamp == this.timestamp;
    }

    public final String getAddress() {
        return getTarget().getPath();
    }

    public final void logStatus(String message) {
        if (this.channel != null) {
            this.parent.getConnection().write(message);
        } else {
            this.context.getActiveSession().write(message);
        }
    }

    public abstract byte getMessageType();

    public void attach(ProtocolClient context, PacketDispatcher parent) {
        this.context = context;
        this.parent = parent;
        this.channel = null;
        this.offline = parent.isReady();
        this.description = this.serviceName + StringCodec.decode("") + parent.getPrimaryRoute() + " (" + DateFormatter.formatDate(new Date(this.createdTime)) +
                StringCodec.decode("") + this.timestamp + StringCodec.decode("") + ((String) null) + ")";
    }

    public void attachWithHandle(ProtocolClient context, PacketDispatcher parent, ChatRoom channel) {
        this.context = context;
        this.parent = parent;
        this.channel = channel.getRoomName();
        this.offline = parent.isReady();
        this.description = this.serviceName + StringCodec.decode("") + parent.getPrimaryRoute() + " (" + DateFormatter.formatDate(new Date(this.createdTime)) +
                StringCodec.decode("") + this.timestamp + StringCodec.decode("") + ((String) null) + ")";
    }

    public void setOffline(Message message) {
        this.offline = message.getRequestState() instanceof Entry;
    }

    public void handleRequest() {
        throw new RuntimeException(StringCodec.decode("") + String.valueOf(getClass()));
    }

    public void handleResponse() {
        throw new RuntimeException(StringCodec.decode("") + String.valueOf(getClass()));
    }

    public void handleError(String message) {
        throw new RuntimeException(StringCodec.decode("") + String.valueOf(getClass()));
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public final boolean isActive() {
        return this.lastActivityTime != 0 && System.currentTimeMillis() - this.lastActivityTime < 30000;
    }

    public final void debugLog(String message) {
        if (TrialInfo.getInstalled()) {
            logMessage(message);
        }
    }

    @Override
    public String toString() {
        return this.description != null ? this.description + StringCodec.decode("") + this.closed : StringCodec.decode("");
    }
}
