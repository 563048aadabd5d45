package unnamed;

/**
 * A roster protocol handler for the newer protocol versions, whose subclasses name the handler's jobs in their
 * own words (processPacket, handleRequest, updateState, ...); the account is {@code app} (or {@code client}) and the
 * connection {@code taskRunner}.
 */
public abstract class BaseSessionHandler extends CommandHandler2 {
    protected final ProtocolClient app;
    protected final ProtocolClient client;
    protected final NotificationServerConnection taskRunner;
    protected final AvatarCache avatarCache = new AvatarCache();
    final ProfileSyncController requestFactory;
    final ContactListDialogs bulkSyncer;

    public BaseSessionHandler(NotificationServerConnection handler) {
        super(handler);
        this.app = handler.getContext();
        this.client = this.app;
        this.taskRunner = handler;
        this.requestFactory = new ProfileSyncController(this.app);
        this.bulkSyncer = new ContactListDialogs(this.app);
    }

    /** Keeps the own picture on the device, for the next sign-in. */
    protected final class AvatarCache {
        public final void store(byte[] data) {
            app.getSelfNode().setAvatar(data);
        }
    }

    protected final boolean isActive() {
        return isOnline();
    }

    /** True while signed in and the connection is open. */
    public final boolean isReady() {
        return isOnline() && taskRunner.isReady();
    }

    protected final void logDebug(String message) {
        taskRunner.logDebug(message);
    }

    public abstract ConnectionState getCapability();

    public abstract SyncMode getProtocolType();

    @Override
    public final ConnectionState getCategory() {
        return getCapability();
    }

    @Override
    public final SyncMode getMode() {
        return getProtocolType();
    }

    public boolean processPacket(Packet packet, String content) {
        return super.handlePacket(packet, content);
    }

    @Override
    public final boolean handlePacket(Packet packet, String content) {
        return processPacket(packet, content);
    }

    public boolean handleRequest(Packet packet, SerializedMessage message) {
        return super.handleEventCommand(packet, message);
    }

    @Override
    public final boolean handleEventCommand(Packet packet, SerializedMessage message) {
        return handleRequest(packet, message);
    }

    public void updateStatus(String statusMessage, boolean isUser) {
        super.sendStatusMessage(statusMessage, isUser);
    }

    @Override
    public final void sendStatusMessage(String statusMessage, boolean isUser) {
        updateStatus(statusMessage, isUser);
    }

    public void updateLocation(String message, String textStatus) {
        super.updateStatus(message, textStatus);
    }

    @Override
    public final void updateStatus(String message, String textStatus) {
        updateLocation(message, textStatus);
    }

    public void updateState(AppState presence) {
        super.sendCurrentPresence(presence);
    }

    @Override
    public final void sendCurrentPresence(AppState presence) {
        updateState(presence);
    }

    public void updateData(byte[] data) {
        super.setAvatarData(data);
    }

    @Override
    public final void setAvatarData(byte[] data) {
        updateData(data);
    }

    /** Publishes the own presence once signed in. */
    public void sendHello() {
        UserProfile self = app.getSelfNode();
        if (self != null) {
            sendCurrentPresence(self.getPresence());
        }
    }

    /** Called when the connection is paused or closed. */
    public abstract void onClose();
}
