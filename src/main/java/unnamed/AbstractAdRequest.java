package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// -----------------------------------------------------------------------
// AbstractAdRequest
//
// Base class for outbound requests.
// -----------------------------------------------------------------------
public abstract class AbstractAdRequest extends ResponseMessage implements Displayable {

    // --- Fields ---
    private ErrorTracker logger;

    protected TransferSessionAgent adSession;
    protected ProtocolClient adRequestContext;

    private BaseAction adListener;
    private List pendingListeners;

    private int requestId;
    private int requestType;
    private String extraInfo;

    protected Frame requestState;
    protected int retryCount;

    private boolean directMode;
    private boolean cancelled;
    private boolean reported;

    private ErrorTracker debugLogger;

    // --- Constructors ---

    public AbstractAdRequest(ProtocolClient client) {
        this.logger = new ErrorTracker(StringDecoder.decode(""));
        this.retryCount = -1;
        this.debugLogger = new ErrorTracker(StringDecoder.decode(""));
        this.directMode = false;
        this.cancelled = false;
        this.reported = false;

        adRequestContext = client;

        if (client == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    public AbstractAdRequest(TransferSessionAgent session) {
        super(StringDecoder.decode(""));

        this.logger = new ErrorTracker(StringDecoder.decode(""));
        this.retryCount = -1;
        this.debugLogger = new ErrorTracker(StringDecoder.decode(""));
        this.directMode = false;
        this.cancelled = false;
        this.reported = false;

        if (session == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        if (session.isClosed()) {
            throw new RoutingException(StringDecoder.decode(""));
        }

        if (session.getRoute() == null) {
            throw new NullPointerException(StringDecoder.decode("") + session);
        }

        adSession = session;
        adRequestContext = session.getSession();
        requestType = session.getDispatcher().getState();

        if (adRequestContext == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        requestState = session.isExtended() ? new Entry() : new RecordHeader2();

        if (adRequestContext == null || adRequestContext.isClosed()) {
            throw new RoutingException(StringDecoder.decode(""));
        }

        if (isExtendedState()) {
            headers.setProperty(StringDecoder.decode(""), session.getDispatcher().describePrimaryRoute());
            headers.setProperty(StringDecoder.decode(""), session.getDispatcher().describeSecondaryRoute());
        } else {
            headers.setProperty(StringDecoder.decode(""), session.getRoute().getAccount());
        }
    }

    // --- Private methods ---

    private String toString(boolean useNetwork) {
        int step = 0;
        String result;
        try {
            byte[] idBytes = getRequestIdBytes();
            step = 1;
            LogBuilder lines = new LogBuilder();

            if (extraInfo != null) {
                lines.append(StringDecoder.decode("") + extraInfo);
            }

            step = 2;
            if (!isDirectMode() && !isAutoRefresh()) {
                String hdrStr = String.valueOf(getHeaders());
                hdrStr = StringUtil.escape(hdrStr + '\r' + '\n');

                if (retryCount > 0) {
                    lines.append(StringDecoder.decode(""));
                    lines.append(StringUtil.escape(StringDecoder.decode("") + retryCount + StringDecoder.decode("") + '\r' + '\n'));
                }

                lines.append(StringDecoder.decode(""));
                lines.append(hdrStr);
            }

            lines.append(StringDecoder.decode(""));
            lines.append(requestState.toString());

            step = 3;
            lines.append(StringDecoder.decode(""));

            if (requestState.getFieldCount() != 0) {
                lines.append(StringDecoder.decode("") + requestState.getFirstField() + StringDecoder.decode(""));
                lines.append(StringDecoder.decode("") + requestState.getSecondField());
                lines.append(StringDecoder.decode("") + requestState.getThirdField());
                lines.append("");
            }

            String bodyStr = buildBody(useNetwork);
            if (bodyStr != null) {
                bodyStr = StringUtil.escape(bodyStr);
                lines.append(bodyStr);
                if ((this instanceof Message || this instanceof OutgoingMessage) && isBlocked()) {
                    lines.append(StringDecoder.decode(""));
                }
                lines.append("");
            }

            step = 4;
            if (idBytes != null) {
                lines.append(StringDecoder.decode(""));
                lines.append(HexFormatter.bytesToHex(idBytes));
            }

            step = 5;
            result = lines.toString();
        } catch (Exception e) {
            if (requestState == null) {
                result = StringDecoder.decode("");
            } else {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") + requestState + StringDecoder.decode("") + step);
                e.printStackTrace();
                result = StringDecoder.decode("") + e + "; " + step;
            }
        }

        return result;
    }

    private boolean isCancelled() {
        return cancelled;
    }

    private boolean hasActiveChild() {
        return adSession != null && adSession.isChildActive();
    }

    // --- Protected / Abstract methods ---

    protected abstract String buildBody(boolean forNetwork);

    // --- Public / Package-level methods ---

    public final void setRequestId(int id) {
        requestId = id;
    }

    public final int getRequestId() {
        return requestId;
    }

    public final void setIdFromBytes(byte[] data, int length) {
        if (length != 0) {
            requestId = (int) ByteUtils.readLittleEndian(data, data.length - length, length);
        }
    }

    public final byte[] getRequestIdBytes() {
        if (!directMode) {
            return ByteUtils.getBytes(requestId, 4);
        }
        return null;
    }

    protected void sendRequest(BaseAction callback) throws IOException {
        TransferSessionAgent session = adSession;
        if (session == null) {
            logger.throwWithMessage(StringDecoder.decode("") + requestState);
            throw new NullPointerException(StringDecoder.decode("") + requestState);
        }

        PacketDispatcher dispatcher = session.getDispatcher();
        if (dispatcher == null) {
            throw new RoutingException(StringDecoder.decode(""));
        }

        if (requestState == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        try {
            if (session.isClosed()) {
                throw new RoutingException(StringDecoder.decode(""));
            }

            setDirectMode(isCancelled() && session.isDirect());
            requestState.setPriority(getBufferSize());

            if (isExtendedState()) {
                int id = session.nextId(requestState.getLength());
                requestState.setIndex(id);
            }

            if (session.isClosed()) {
                throw new RoutingException(StringDecoder.decode(""));
            }

            if (isAutoRefresh() && !isDirectMode()) {
                SyncMessageHandler syncHandler = (SyncMessageHandler) adRequestContext.getActiveZone();
                if (hasActiveChild()) {
                    syncHandler.sendRequest(session, this, requestType, callback);
                } else {
                    if (pendingListeners == null) {
                        pendingListeners = new ArrayList();
                    }
                    pendingListeners.add(new EncodedPayload(this));
                    if (isBlocked() || pendingListeners.size() >= 7) {
                        syncHandler.sendBatch(session, (EncodedPayload[]) pendingListeners.toArray(new EncodedPayload[0]), requestType, callback);
                        pendingListeners.clear();
                    } else {
                        session.onLogStop(StringDecoder.decode(""));
                    }
                }
            } else {
                if (session.isClosed()) {
                    throw new RoutingException(StringDecoder.decode(""));
                }
                dispatcher.sendMessage(this);
            }

            session.flush();
            requestState.reset();
        } catch (NullPointerException e) {
            if (requestState == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            if (adRequestContext == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            throw e;
        }
    }

    public void dispose() {
        logger.setPrimaryFault();
        adSession = null;
        debugLogger.setPrimaryFault();
        requestState = null;
    }

    public final boolean isDisposed() {
        return adSession == null && requestState == null;
    }

    @Override
    public final int getLineNumber() {
        return retryCount;
    }

    @Override
    public final void setLineNumber(int n) {
        retryCount = n;
    }

    public final Frame getRequestState() {
        if (requestState == null) {
            requestState = new RecordHeader2();
        }
        return requestState;
    }

    /** The packet's binary header. */
    public final Frame getHeader() {
        return getRequestState();
    }

    /** Hands the packet to the session that answers it. */
    public final void setAgent(TransferSessionAgent session) {
        adSession = session;
    }

    public final boolean isExtendedState() {
        return requestState instanceof Entry;
    }

    public final boolean isBasicState() {
        return requestState instanceof RecordHeader2;
    }

    public final boolean canSend() {
        return requestState.canSend(directMode);
    }

    public final boolean isPending() {
        return requestState != null && requestState.isPaused();
    }

    public final boolean isBlocked() {
        return requestState != null && requestState.isStopped();
    }

    public final MessageType getSignalInfo() {
        return requestState.getOwner();
    }

    @Override
    public final String getName() {
        return toString(false);
    }

    public final void sendBlockedEvent(TransferSessionAgent session) {
        if (!reported && isBlocked() && isExtendedState()) {
            Entry ext = (Entry) requestState;
            if (ext.isFlagged()) {
                reported = true;
                session.sendEvent(StringDecoder.decode("") + requestState.getTarget(), this);
            }
        }
    }

    public final void setListener(BaseAction callback) {
        if (callback != null) {
            adListener = callback;
            adListener.setListener(this);
        } else {
            adListener = null;
        }
    }

    @Override
    public final BaseAction getCallback() {
        return adListener;
    }

    public final void setCancelled() {
        cancelled = true;
    }

    public final void setDirectMode(boolean direct) {
        directMode = direct;
    }

    public final boolean isDirectMode() {
        return directMode;
    }

    protected final void send() throws IOException {
        sendRequest(null);
    }

    public final boolean isAutoRefresh() {
        return adRequestContext != null && adRequestContext.isNewProtocol();
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public final int getFlagValue() {
        return directMode ? 0 : 4;
    }

    public int getBufferSize() {
        if (isExtendedState() && isAutoRefresh()) {
            if (hasActiveChild()) {
                return 11744;
            }
            return 1024;
        }
        return directMode ? 1352 : 1202;
    }

    @Override
    public final HeaderProperties getHeaders() {
        return headers;
    }

    public final void setExtraInfo(String info) {
        extraInfo = info;
    }
}
