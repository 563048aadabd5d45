package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractConnectionHandler implements StateDispatcher {

    protected NotificationServerConnection connection;
    protected ProtocolClient context;
    private ReadCursor xmlReader;
    private ErrorTracker sessionTimer;


    // Applies a stored status-text attribute to a listing.
    public static void applyStoredAttribute(Listing item, String field, String stateData) {
        if (field.equals(StringDecoder.decode(""))) {
            item.setStatusText(TextEscaper.decode(stateData));
        }
    }


    public AbstractConnectionHandler(NotificationServerConnection connection) {
        sessionTimer = new ErrorTracker(StringDecoder.decode(""));
        xmlReader = new ReadCursor();

        if (connection == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        this.context = connection.getContext();
        this.connection = connection;

        if (this.context == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }


    private void parseRosterResponse(String payload) {
        try {
            ReadCursor reader = ReadCursor.create(payload);
            List groupIds = new ArrayList();

            while(reader.hasNext()) {
                if (reader.isStartElement(StringDecoder.decode(""))) {
                    groupIds.add(Strings.getString(reader.getAttribute(StringDecoder.decode(""))));
                }

                reader.advance();
            }

            groupIds.toArray(new String[0]);
            new RosterNotifier();
        } catch (Exception exc) {
            AppLogger2.logDebugException(exc);
        }

        this.flushPending();
    }


    final void flushPending() {
        if (connection != null && connection.getState() != null) {
            if (connection.getState().isOpen()) {
                try {
                    ((OutputState)connection.getState()).flush();
                } catch (IOException ioerr) {
                }
            }
        }
    }


    private void sendPayload(String payload) {
        TextMessage message = new TextMessage(StringDecoder.decode(""));
        message.setBody(payload);
        message.setListener(new ResponseHandler(this));

        if (context.isActive()) {
            AppLogger.debugLog.log(StringDecoder.decode("") + StringUtil.replace(message.toString(), payload, StringUtil.truncate(payload, 10, StringDecoder.decode(""))));
            connection.sendPacket(message);
        }
    }


    private void sendPresence(AppState presenceProfile, RemoteFile pic) {
        if (this.isOnline()) {
            if (presenceProfile != null && presenceProfile.hasStatus()) {
                UserProfile currentUser = context.getSelfNode();
                boolean bRestore = currentUser.getAvatarFile() != pic;
                boolean bAnnounce = presenceProfile != currentUser.getPresence();
                MessageBody message = new MessageBody(StringDecoder.decode(""));
                message.addLine(presenceProfile.getLabel());
                String flagLine = currentUser.getFeatureFlags() + ((context.getProtocolVersion() >= 16) ? (":" + currentUser.getCapabilityMask()) : "");
                message.addLine(flagLine);

                if (pic != null) {
                    message.addLine(pic.getHash());
                }

                message.setListener(new ClickTrackingHandler(this, bAnnounce, currentUser, bRestore));

                if (this.isOnline()) {
                    if (!context.getState().isReady()) {
                        context.getEventLog().recordMode(ModeEnum.PRESENCE_BEFORE_READY);
                    }

                    context.getActiveSession().sendPacket(message);
                }
            } else {
                // Fall back to the default presence.
                this.sendPresence(AppState.DEFAULT, pic);
            }
        }
    }


    @Override
    public final void disconnect() {
        connection.logMessage(StringDecoder.decode(""), StringDecoder.decode(""));
        sessionTimer.setPrimaryFault();
        context = null;
        connection = null;
    }


    @Override
    public final void sendAuthRequest() {
        if (context.getAccount().getKey() == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        if (context.isActive()) {
            context.getEventLog().recordNetworkEvent(ModeEnum.AUTH_REQUEST, StringDecoder.decode(""));
            MessageBody message = new MessageBody(StringDecoder.decode(""));
            message.addLine(CategoryFormatter.format(getCategory()).toString());
            message.addLine("I");
            message.addLine(context.getAccountName());
            message.setListener(new TextMessageListener(this));

            if (context != null && context.isActive() && connection.isConnected()) {
                AppLogger.debugLog.log(StringDecoder.decode("") + message);
                connection.sendPacket(message);
            }
        }
    }


    @Override
    public boolean handleCommand(Packet cmd) {
        if (context.hasActiveSession()) {
            if (!cmd.hasKeyword(StringDecoder.decode("")) && !cmd.hasKeyword(StringDecoder.decode(""))) {
                if (cmd.hasKeyword(StringDecoder.decode(""))) {
                    Listing item;

                    if (context.getProtocolVersion() >= 18) {
                        item = context.resolveNode(cmd.getSubField(0, 1), ContextHelper.fromId(cmd.getIntAt(0)));
                    } else if (context.getProtocolVersion() >= 14) {
                        item = context.resolveNode(cmd.getField(0), ContextHelper.fromId(cmd.getInt(1)));
                    } else {
                        item = context.findNode(cmd.getField(0));
                    }

                    if (item != null && !item.isInitial()) {
                        item.reset();
                        context.getEventLog().recordItem(item, EventType.RESET);
                    }
                } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
                    ProtocolClient context = this.context;

                    if (this.context == null) {
                        return false;
                    }

                    try {
                        NotifyRequest message = new NotifyRequest(StringDecoder.decode(""));
                        Table src = Table.forId(this.getCategory().getId());
                        message.addLine(src.getSecondKey());
                        message.setContent(SignatureHasher.computeSignature(cmd.getField(0), src));
                        message.setListener(new ErrorLogListener());

                        if (connection != null) {
                            connection.sendPacket(message);
                        }
                    } catch (Exception exc) {
                        AppLogger2.logErrorWithExtra(StringDecoder.decode("") + connection + StringDecoder.decode("") + this.context, exc, StringDecoder.decode("") + ((context != null) ? context.getStateName() : ""));
                        throw new RuntimeException(StringDecoder.decode(""), exc);
                    }
                } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
                    context.getContext().setProperty(StringDecoder.decode(""), cmd.fieldEquals(0, StringDecoder.decode("")));
                } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
                    AbstractConnectionHandler.applyStoredAttribute(context.getSelfNode(), cmd.getField(0), cmd.getDecodedAt(1));
                } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
                    cmd.getInt(0);
                    connection.startHeartbeat();
                } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
                    Listing room = context.resolveNode(cmd.getField(4), ContextHelper.DEFAULT);
                    ServerEnvironment env = cmd.createNamed(StringDecoder.decode(""));
                    ChatRoom session = new ChatRoom(context, env, cmd.getField(0), true, room, cmd.getField(3));
                    session.openSession(StringDecoder.decode("") + cmd.getField(4));
                } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
                    if (cmd.size() == 1) {
                        if (cmd.firstFieldMatches(StringDecoder.decode(""))) {
                            context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.PRIMARY_ERROR_CODE);
                        } else if (cmd.firstFieldMatches(StringDecoder.decode("")) || cmd.firstFieldMatches(StringDecoder.decode(""))) {
                            context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.SECONDARY_ERROR_CODE);
                        } else {
                            if (!cmd.firstFieldMatches(StringDecoder.decode(""))) {
                                Assertions.check(StringDecoder.decode("") + cmd + "\n\n" + context.getLog());
                            }

                            context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.UNSPECIFIED_ERROR);
                        }
                    } else {
                        context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.UNSPECIFIED_ERROR);
                    }
                } else if (!cmd.hasKeyword(StringDecoder.decode("")) && !cmd.hasKeyword(StringDecoder.decode(""))) {
                    if (cmd.hasKeyword(StringDecoder.decode("")) && cmd.fieldEquals(0, "0")) {
                        context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.ZERO_RESULT);
                    } else {
                        if (!cmd.hasKeyword(StringDecoder.decode("")) || !cmd.fieldEquals(0, StringDecoder.decode(""))) {
                            return false;
                        } else {
                            ServerEnvironment env = cmd.createNamed(StringDecoder.decode(""));
                            boolean remote = cmd.fieldEquals(2, "G");
                            int i = context.getHopCount();
                            context.logDebug(StringDecoder.decode("") + env + StringDecoder.decode("") + remote);
                            context.logResponse(cmd, StringDecoder.decode(""));
                            context.pendingCount++;
                            context.debugLog.append(StringDecoder.decode("") + context.pendingCount + StringDecoder.decode("") + cmd + StringDecoder.decode("") + i + StringDecoder.decode("") + context.getHopCount());

                            if (context.pendingCount >= 2 && !context.isActive()) {
                                AppLogger2.logMessageWithExtra(StringDecoder.decode(""), StringDecoder.decode("") + context.describeState() + StringDecoder.decode("") + context.pendingCount + StringDecoder.decode("") + cmd + "\n\n" + context.debugLog.getText() + "\n\n" + context.getLog());
                            }

                            // Retry up to twice, then report the failure.
                            if (context.pendingCount <= 2) {
                                logMessage(StringDecoder.decode(""));
                                context.getEventLog().recordMode(ModeEnum.RETRY);
                            } else {
                                context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.RETRY_LIMIT_REACHED);
                            }
                        }
                    }
                }

            } else {
                RosterUpdate tracker = new RosterUpdate(context, cmd);
                Listing item = tracker.getListing();
                if (tracker.getPresence() != AppState.NONE || item.isFullUpdate()) {
                    String prevName = item.getDisplayName();

                    item.setState(tracker.getPresence());
                    item.setStatusText(tracker.getStatusText());
                    item.setDisplayName(tracker.getDisplayName());
                    item.setClientId(tracker.getGroup());

                    if (tracker.isAdded()) {
                        context.getEventLog().recordItem(item, EventType.ADDED);
                    } else if (tracker.isPresenceChanged()) {
                        context.getEventLog().recordItemValue(item, EventType.PRESENCE_CHANGED, item.getPresenceValue());
                    } else if (tracker.isRenamed()) {
                        context.getEventLog().recordItemChange(item, EventType.NAME_CHANGED, prevName, item.getDisplayName());
                    } else if (tracker.isDeleted()) {
                        context.getEventLog().recordItem(item, EventType.DELETED);
                    }
                }
            }
        }

        return true;
    }


    @Override
    public boolean handleMessageCommand(Packet cmd, String content) {
        if (cmd.hasKeyword(StringDecoder.decode(""))) {
            // Accepted without further handling.
        } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
            System.err.println(StringDecoder.decode("") + content);
        } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
            parseRosterResponse(content);
        } else if (cmd.hasKeyword(StringDecoder.decode(""))) {
            applyStatusMessage(context.findNode(cmd.getField(0)), content);
        } else {
            return false;
        }

        return true;
    }


    @Override
    public boolean handleExtensionCommand(Packet cmd, ResponseMessage msg) {
        return false;
    }


    @Override
    public boolean handleEventCommand(Packet cmd, SerializedMessage packet) {
        return false;
    }


    @Override
    public void sendStatusMessage(String newStatus, boolean isUser) {
        if (context != null && context.isConnected()) {
            if (!context.getState().isConnected()) {
                Logger.warning(StringDecoder.decode(""));
            } else {
                if (newStatus == null || newStatus.length() == 0) {
                    newStatus = context.getAccountName();
                }

                MessageBody packet = new MessageBody(StringDecoder.decode(""));
                packet.addLine(StringDecoder.decode(""));
                packet.addLine(UrlUtils2.encodeUrlValue(newStatus));
                connection.sendPacket(packet);

                if (context != null && context.isConnected()) {
                    Listing selfNode = context.getSelfNode();
                    selfNode.setDisplayName(newStatus);

                    if (isUser) {
                        context.getEventLog().recordItemValue(selfNode, EventType.NAME_CHANGED, selfNode.getDisplayName());
                    }
                }
            }
        }
    }


    @Override
    public void updateStatus(String message, String textStatus) {
        if (context != null && context.isConnected()) {
            message = UrlUtils2.prepareText(message);

            UserProfile currentUser = context.getSelfNode();
            boolean statusChanged = !StringUtil.compare(currentUser.statusText, message);
            boolean presenceChanged = !StringUtil.compare(currentUser.show, textStatus);

            if (statusChanged) {
                AppLogger.infoLog.log(StringDecoder.decode("") + currentUser.statusText + ", " + message);
            }

            if (presenceChanged) {
                AppLogger.infoLog.log(StringDecoder.decode("") + currentUser.show + ", " + textStatus);
            }

            PresenceMessage packet = PresenceMessage.createPresence(message, textStatus, context.getProtocolVersion() >= 16 ? currentUser.getIdentifier() : null);
            connection.sendPacket(packet);

            currentUser.statusText = message;
            currentUser.show = textStatus;

            if (context != null && context.isConnected()) {
                if (statusChanged) {
                    context.getEventLog().recordItemValue(currentUser, EventType.STATUS_CHANGED, context.getSelfNode().getStatusValue());
                }

                if (presenceChanged) {
                    context.getEventLog().recordItemValue(currentUser, EventType.SHOW_CHANGED, context.getSelfNode().getShowValue());
                }

                if (statusChanged || presenceChanged) {
                    onStatusChanged(StringDecoder.decode(""));
                }
            }
        }
    }


    @Override
    public void sendCurrentPresence(AppState presence) {
        this.sendPresence(presence, context.getSelfNode().getAvatarFile());
    }


    @Override
    public void setAvatarData(byte[] buf) {
        UserProfile currentUser = context.getSelfNode();
        currentUser.setAvatar(buf);
        RemoteFile pic;

        if (buf != null) {
            pic = RemoteFile.create(context, currentUser);
            pic.setData(buf);
            this.sendPresence(currentUser.getPresence(), pic);
        } else {
            this.sendPresence(currentUser.getPresence(), null);
        }
    }


    protected void onStatusChanged(String status) {
        // Hook for subclasses.
    }


    protected void applyStatusMessage(Listing user, String statusContainer) {
        String status = null;
        String caption = null;

        if (context.isConnected()) {
            if (statusContainer.length() == 0) {
                if (user.statusText != null) {
                    user.statusText = null;
                    context.getEventLog().recordItemValue(user, EventType.STATUS_CHANGED, "");
                }

                if (user.show != null) {
                    user.show = null;
                    context.getEventLog().recordItemValue(user, EventType.SHOW_CHANGED, "");
                }
            } else {
                try {
                    synchronized (xmlReader) {
                        xmlReader.setInput(new StringReader(statusContainer));
                        xmlReader.lenient = true;

                        while (xmlReader.hasNext()) {
                            if (xmlReader.isStartElement(StringDecoder.decode(""))) {
                                status = xmlReader.nextText();
                                status = (status.length() != 0) ? status : null;
                            }

                            if (xmlReader.isStartElement(StringDecoder.decode(""))) {
                                caption = xmlReader.nextText();
                            }

                            xmlReader.advance();
                        }
                    }
                } catch (EOFException eofexc) {
                    // Gracefully handle unexpected close of input.
                } catch (Exception exc) {
                    Logger.logException(StringDecoder.decode("") + statusContainer + StringDecoder.decode("") + user, exc);
                }

                if (!StringUtil.compare(user.statusText, status)) {
                    user.statusText = status;
                    context.getEventLog().recordItemValue(user, EventType.STATUS_CHANGED, user.getStatusValue());
                }

                if (caption != null) {
                    caption = user.parseTemplateResult(caption);

                    if (caption != null) {
                        user.show = caption;
                        context.getEventLog().recordItemValue(user, EventType.SHOW_CHANGED, caption);
                    }
                }
            }
        }
    }


    public final void runRequest(Packet packet) {
        if (context == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        if (context.getAccount() == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        if (context.getAccount().getKey() == null) {
            throw new NullPointerException(StringDecoder.decode("") + this.context.describeState());
        }

        ScopedTimer debugger = new ScopedTimer(AppLogger.debugLog, StringDecoder.decode(""));

        if (context.isActive()) {
            context.getEventLog().recordMode(ModeEnum.REQUEST_STARTED);
            try {
                String payload;

                try {
                    payload = this.buildResponse(packet);
                } catch (Exception exc) {
                    AppLogger.debugLog.logException(StringDecoder.decode(""), exc);

                    if (context != null) {
                        AppLogger2.logError(StringDecoder.decode("") + exc, exc);
                        context.getEventLog().recordNetworkEvent(ModeEnum.ERROR, NetworkEvent.RESPONSE_BUILD_FAILED);
                    }

                    payload = null;
                }

                AppLogger.debugLog.log(StringDecoder.decode("") + StringUtil.truncate(payload, 10, StringDecoder.decode("")) + ", " + (context != null ? context.describeState() : StringDecoder.decode("")));

                if (payload != null && context != null && context.isActive()) {
                    context.getEventLog().recordMode(ModeEnum.RESPONSE_SENT);
                    sendPayload(payload);
                }
            } finally {
                debugger.stop();
            }
        }
    }


    public abstract String buildResponse(Packet request) throws IOException;


    protected final boolean isOnline() {
        return context != null && context.isConnected();
    }


    @Override
    public void onStart() {
    }


    @Override
    public void onStop() {
        connection.logMessage(StringDecoder.decode(""), StringDecoder.decode(""));
    }


    protected final boolean hasActiveSession() {
        return context != null && context.hasActiveSession();
    }


    protected final void logMessage(String comment) {
        if (context != null) {
            context.logDebug(StringDecoder.decode("") + comment);
        }
    }


    private void sendListCommand(String keyword, CapabilityFlags list, Listing contact, ContactEntry group) {
        MessageBody message = new MessageBody(keyword);
        message.addLine(list.getLabel());
        message.addLine(keyword.equals(StringDecoder.decode("")) ? StringDecoder.decode("") + contact.getName() : contact.getName());

        if (group != null) {
            message.addLine(group.getKey());
        }

        message.setListener(new ErrorLogListener());
        connection.sendPacket(message);
    }


    /** Marks the contacts as favourites (true) or takes the mark off (false). */
    @Override
    public void updateFlag(Listing[] contacts, boolean flag) {
        if (this.isOnline()) {
            for (Listing contact : contacts) {
                sendListCommand(flag ? StringDecoder.decode("") : StringDecoder.decode(""), CapabilityFlags.FAVORITE, contact, null);
                contact.setCapability(CapabilityFlags.FAVORITE, flag);
                context.getEventLog().recordItem(contact, EventType.FLAGS_CHANGED);
            }
        }
    }


    @Override
    public void setBlocked(Listing[] contacts, boolean blocked) {
        if (this.isOnline()) {
            for (Listing contact : contacts) {
                sendListCommand(StringDecoder.decode(""), blocked ? CapabilityFlags.ALLOW : CapabilityFlags.BLOCK, contact, null);
                sendListCommand(StringDecoder.decode(""), blocked ? CapabilityFlags.BLOCK : CapabilityFlags.ALLOW, contact, null);
                contact.setCapability(CapabilityFlags.ALLOW, !blocked);
                contact.setCapability(CapabilityFlags.BLOCK, blocked);

                if (blocked) {
                    contact.setState(AppState.BLOCKED);
                } else {
                    contact.resetPresence();
                }

                context.getEventLog().recordItem(contact, blocked ? EventType.BLOCKED : EventType.UNBLOCKED);
            }
        }
    }


    @Override
    public void moveContacts(Listing[] contacts, ContactEntry group) {
        if (this.isOnline()) {
            for (Listing contact : contacts) {
                sendListCommand(StringDecoder.decode(""), CapabilityFlags.FORWARD, contact, group);
                if (group != null) {
                    group.addItem(contact);
                    context.getEventLog().recordItem(contact, EventType.MOVED);
                } else {
                    contact.setCapability(CapabilityFlags.FORWARD, true);
                    context.getEventLog().recordItem(contact, EventType.CONTACT_ADDED);
                }
            }
        }
    }


    @Override
    public void removeContacts(Listing[] contacts, ContactEntry group) {
        if (this.isOnline()) {
            for (Listing contact : contacts) {
                sendListCommand(StringDecoder.decode(""), CapabilityFlags.FORWARD, contact, group);

                if (group != null) {
                    group.removeItem(contact);
                    context.getEventLog().recordItem(contact, EventType.MOVED);
                } else {
                    for (ContactEntry entry : contact.getGroupEntries()) {
                        entry.removeItem(contact);
                    }

                    contact.category = null;
                    contact.setCapability(CapabilityFlags.FORWARD, false);
                    context.getEventLog().recordItem(contact, EventType.CONTACT_REMOVED);
                }
            }
        }
    }


    @Override
    public void transferContacts(Listing[] contacts, ContactEntry from, ContactEntry to) {
        this.moveContacts(contacts, to);
        this.removeContacts(contacts, from);
    }


    @Override
    public void setGroupLabel(ContactEntry group, String label) {
        if (this.isOnline()) {
            MessageBody message = new MessageBody(StringDecoder.decode(""));
            message.addLine(group.getKey());
            message.addLine(UrlUtils2.encodeUrlValue(label));
            message.setListener(new ErrorLogListener());
            connection.sendPacket(message);

            group.setName(label);

            Listing[] members = context.getObjectCache().toArray();
            for (Listing contact : members) {
                if (contact.getGroups().contains(group)) {
                    context.getEventLog().recordItem(contact, EventType.RENAMED);
                }
            }
        }
    }


    @Override
    public void removeGroup(ContactEntry group) {
        if (this.isOnline()) {
            MessageBody message = new MessageBody(StringDecoder.decode(""));
            message.addLine(group.getKey());
            message.setListener(new ErrorLogListener());
            connection.sendPacket(message);

            Listing[] members = context.getObjectCache().toArray();
            for (Listing contact : members) {
                if (contact.getGroups().contains(group)) {
                    group.removeItem(contact);
                    context.getEventLog().recordItem(contact, EventType.MOVED);
                }
            }

            context.getResolver().removeEntry(group.getKey());
        }
    }


    @Override
    public void refreshContacts(String version) {
        if (this.isOnline()) {
            MessageBody message = new MessageBody(StringDecoder.decode(""));
            message.addLine(version);
            message.setListener(new ErrorLogListener());
            connection.sendPacket(message);
        }
    }


    @Override
    public void resolve(String host, String policy) {
        AuthConfig credentials = new AuthConfig();
        credentials.setUserName(context.getAccountName());
        credentials.setPassword(context.getAccount().getKey());
        ReportPanel request = new ObfuscatedPasswordToken(new SessionLoader(credentials), context, StringDecoder.decode(""));
        XmlElement security = new XmlElement(StringDecoder.decode(""));
        security.addChild(StringDecoder.decode("")).setText(credentials.getUserName());
        security.addChild(StringDecoder.decode("")).setText(credentials.getPassword());
        request.setSystemInfo(security);
        XmlElement token = new XmlElement(StringDecoder.decode(""));
        token.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode("")).addChild(StringDecoder.decode("")).setText(host);
        token.addChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), policy);
        request.setUserInfo(token);

        SoapResponse response = request.execute(context.getChannelByName(StringDecoder.decode("")));
        TimeStamp serverTime = null;
        try {
            for (ReadCursor reader = response.openReader(); reader.hasNext(); reader.advance()) {
                if (reader.isStartTag(StringDecoder.decode(""))) {
                    serverTime = new TimeStamp(reader.nextText());
                } else if (reader.isStartTag(StringDecoder.decode(""))) {
                    ServerRecord record = new ServerRecord(reader);
                    record.setServerTime(serverTime);
                    context.getCookies().add(record);
                }
            }
        } catch (IOException | ParseException2 e) {
            throw new WrappedRuntimeException(e);
        }
    }
}
