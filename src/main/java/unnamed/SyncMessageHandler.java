package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SyncMessageHandler extends BaseSessionHandler {
    StatusUpdater clientState;
    private Map pendingFiles = new HashMap(1);
    private StopWatch stopwatch = new StopWatch();
    private int timeoutCount = 0;
    private List queue = new ArrayList();
    private final StringCallback settingsListener = new StatusSettingsListener(this);

    public SyncMessageHandler(NotificationServerConnection handler) {
        super(handler);
        app.getSettings().addListener(settingsListener);
    }

    public static boolean hasValue(ItemKey key) {
        return key != null && !key.equals(ItemKey.EMPTY);
    }

    private void dispatchMessage(Packet packet, SerializedMessage message) {
        // progress marker included in the error report
        int i = 0;
        try {
            if (!app.isOnline()) {
                Logger.logError(StringDecoder.decode(""));
                Logger.logError("\t" + packet);
                Logger.logErrorTagged(message.serialize(), "\t");
                return;
            }
            Listing newList = message.resolveTarget(app);
            ServiceAddress address = StringUtil.equal(app.getAccountName(), message.getUrlHeader().getUser()) ? message.getTargetHeader() : message.getUrlHeader();
            if (message.hasEncodingType(EncodingType.MESSAGE)) {
                ItemData itemData = new ItemData(app, newList);
                if (message.hasHeader(StringDecoder.decode(""))) {
                    if (message.getMetadata().has(StringDecoder.decode(""))) {
                        itemData.setDate(DateUtils.parseDate(message.getMetadata().getProperty(StringDecoder.decode(""))));
                    } else {
                        itemData.setDate(new Date());
                    }
                } else if (message.hasHeader(StringDecoder.decode("")) || message.hasHeader(null)) {
                    itemData.setDate(new Date());
                } else {
                    itemData.setDate(new Date());
                    Logger.warning(StringDecoder.decode("") + message);
                }
                if (!(pendingFiles == null || !pendingFiles.containsKey(newList.getId()))) {
                    itemData.setFiles((List) pendingFiles.remove(newList.getId()));
                }
                itemData.setMessage(message.getContent());
                if (newList.isLocal()) {
                    app.getEvents().fireMessageEvent(address, address.toListing(app), EventType3.OWN_MESSAGE, itemData);
                } else {
                    app.getEvents().fireMessageEvent(address, newList, EventType3.MESSAGE_RECEIVED, itemData);
                }
            } else if (message.hasEncodingType(EncodingType.ACK)) {
                app.getEvents().fireAddressEvent(address, newList, EventType3.ACK_RECEIVED);
            } else if (message.hasEncodingType(EncodingType.FILES)) {
                // content holds tab separated pairs of name and description
                String[] split = message.getContent().split("\t");
                int index = 0;
                while (index < split.length - 1) {
                    ClassFileEntry fileEntry = new ClassFileEntry(app, split[index]);
                    if (fileEntry.parse(split[index + 1])) {
                        if (!pendingFiles.containsKey(newList.getId())) {
                            pendingFiles.put(newList.getId(), new ArrayList());
                        }
                        ((List) pendingFiles.get(newList.getId())).add(fileEntry);
                        if (!app.getDataStore().existsDescriptor(fileEntry)) {
                            newList.getDispatcher(message.parseSegment()).addHandlerAgent(fileEntry);
                        }
                    } else {
                        Logger.logError(StringDecoder.decode("") + split[index + 1]);
                    }
                    index += 2;
                }
            } else if (message.hasEncodingType(EncodingType.BLOB)) {
                CachedBlob blob = new CachedBlob(app);
                blob.parse(message.getContent());
                app.getEvents().fireMessageEvent(address, newList, EventType3.BLOB_RECEIVED, blob);
                if (app.getDataStore().existsDescriptor(blob)) {
                    Logger.logError(StringDecoder.decode(""));
                } else {
                    newList.getDispatcher(message.parseSegment()).addHandlerAgent(blob);
                }
            } else if (message.hasEncodingType(EncodingType.END)) {
                app.getEvents().fireAddressEvent(address, newList, EventType3.END_RECEIVED);
            } else if (message.hasEncodingType(EncodingType.DATA)) {
                i = 200;
                if (newList.isUnavailable()) {
                    Logger.warning(StringDecoder.decode("") + newList);
                    return;
                }
                i = 201;
                ItemKey parseSegment = message.parseSegment();
                for (byte[] chunk : message.splitContentBytes()) {
                    i = 202;
                    boolean supported = newList.supports(parseSegment);
                    i = 203;
                    i = 204;
                    AbstractAdRequest decoded;
                    try {
                        decoded = taskRunner.getIdentity().decodeBlock(supported, chunk, supported, null);
                    } catch (IllegalArgumentException e) {
                        i = 205;
                        AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") + newList + ", " + parseSegment + StringDecoder.decode("") + newList.supports(parseSegment) + ", " + newList.getCapabilities(parseSegment));
                        decoded = null;
                    }
                    i = 206;
                    if (decoded == null) {
                        app.getTranscript().append(StringDecoder.decode("") + ByteStrings.toHex(chunk));
                    } else {
                        i = 207;
                        if (supported && decoded.isExtendedState()) {
                            newList.markSupported(parseSegment);
                        }
                        i = 208;
                        app.getTranscript().append(decoded.toString());
                        i = 209;
                        PacketDispatcher dispatcher = newList.getDispatcher(parseSegment);
                        dispatcher.setState(message.getVersion());
                        dispatcher.routeMessage(decoded, packet);
                    }
                }
            } else {
                Logger.warning(StringDecoder.decode("") + message.getMetadata().getProperty(StringDecoder.decode("")));
            }
        } catch (OutOfMemoryError e2) {
            AppLogger2.logFatalErrorWithExtra(StringDecoder.decode(""), e2, StringDecoder.decode("") + i + "\n" + packet + "\n" + message);
        } catch (Throwable e3) {
            if (isActive()) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e3, StringDecoder.decode("") + i + "\n\n" + packet + "\n" + message);
            }
        }
    }

    private void handleRequestPacket(Packet packet, SerializedMessage message) {
        // progress marker included in the error report
        int i = 0;
        try {
            if (!app.isLoggedIn()) {
                return;
            }
            if (message.isContentType(StringDecoder.decode(""))) {
                Listing newList = message.resolveTarget(app);
                i = 1;
                if (newList == null) {
                    throw new NullPointerException(StringDecoder.decode("") + message.getTargetHeader());
                } else if (message.hasContent()) {
                    ReadCursor cursor = ReadCursor.parse(message.getContent());
                    i = 2;
                    while (cursor.hasNext()) {
                        if (cursor.isStartElement()) {
                            if (!isReady()) {
                                return;
                            }
                            if (cursor.nameEquals(StringDecoder.decode(""))) {
                                if (cursor.hasAttribute("n", FieldKey.STATUS.getTag()) || cursor.hasAttribute("n", FieldKey.DEVICE.getTag())) {
                                    ItemKey key = new ItemKey(cursor.getAttribute(StringDecoder.decode("")));
                                    i = 21;
                                    if (!newList.isLocal() || !key.equals(app.getProfile().getKey())) {
                                        newList.removeKey(key);
                                    } else {
                                        i = 22;
                                        app.getEvents().fireModeEvent(ModeEnum.SIGNED_OUT_ELSEWHERE, NetworkEvent.REMOTE_LOGOUT);
                                        i = 23;
                                    }
                                }
                            } else if (cursor.nameEquals("s") && cursor.hasAttribute("n", FieldKey.STATUS.getTag())) {
                                i = 21;
                                if (!newList.isPinned()) {
                                    newList.resetPresence();
                                    i = 22;
                                    app.getEvents().fireListingEvent(newList, EventType.WENT_OFFLINE);
                                    i = 23;
                                }
                            }
                        }
                        cursor.advance();
                    }
                }
            } else if (message.isContentType(StringDecoder.decode(""))) {
                i = 4;
                ServiceAddress targetHeader = message.getTargetHeader();
                if (targetHeader.getKind() == ContextHelper.GROUP) {
                    Conversation conversation = app.getConversations().find(message.getTargetHeader());
                    if (conversation == null) {
                        throw new NullPointerException(StringDecoder.decode("") + message.getTargetHeader() + ", " + app.getConversations());
                    }
                    String uri = message.getUri();
                    i = 5;
                    if (uri == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                    } else if (uri.startsWith(StringDecoder.decode("")) && uri.endsWith(")")) {
                        i = 51;
                        String displayName = uri.substring(StringDecoder.decode("").length(), uri.length() - 1);
                        i = 52;
                        Listing newList2 = app.findListing(displayName);
                        if (newList2 == null) {
                            throw new RuntimeException(StringDecoder.decode("") + displayName);
                        }
                        i = 53;
                        conversation.updateMember(newList2);
                        i = 54;
                        app.getEvents().fireAddressEvent(conversation.getAddress(), newList2, EventType3.MEMBER_UPDATED);
                    } else {
                        Logger.warning(StringDecoder.decode("") + message);
                    }
                } else if (targetHeader.getKind() != ContextHelper.EXTERNAL) {
                    throw new RuntimeException(StringDecoder.decode("") + targetHeader);
                } else {
                    Logger.warning(StringDecoder.decode("") + targetHeader + StringDecoder.decode("") + message);
                }
            }
        } catch (OutOfMemoryError e) {
            AppLogger2.logFatalErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") + i + "\n" + packet + "\n" + message);
        } catch (Throwable e2) {
            if (isActive()) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e2, StringDecoder.decode("") + i + "\n" + packet + "\n" + message);
            }
        }
    }

    private void handleUpdatePacket(Packet packet, SerializedMessage message) {
        boolean wasUnavailable = false;
        boolean stateChanged = false;
        boolean nameChanged = false;
        boolean nickChanged = false;
        boolean avatarChanged = false;
        try {
            boolean statusTextChanged = false;
            if (message.isContentType(StringDecoder.decode(""))) {
                Listing newList = message.resolveTarget(app);
                if (newList == null) {
                    throw new NullPointerException(StringDecoder.decode("") + message);
                }
                if (message.getMetadata().isProperty(StringDecoder.decode(""), StringDecoder.decode("")) && newList.isChatRoom()) {
                    new Conversation(app, newList.getRoomAddress()).join();
                }
                if (message.getContent().length() > 0) {
                    ReadCursor cursor = ReadCursor.parse(message.getContent());
                    while (cursor.hasNext()) {
                        if (cursor.isStartTag("s")) {
                            if (cursor.hasAttribute("n", FieldKey.STATUS.getTag())) {
                                String str = null;
                                AppState appState = null;
                                while (cursor.isInside("s")) {
                                    if (cursor.isStartTag(StringDecoder.decode(""))) {
                                        appState = AppState.parse(cursor.nextText(), AppState.OFFLINE);
                                    } else if (cursor.isStartTag(StringDecoder.decode(""))) {
                                        str = cursor.nextText();
                                    }
                                    cursor.advance();
                                }
                                if (!(appState == null || newList.hasState(appState))) {
                                    wasUnavailable = newList.isUnavailable();
                                    stateChanged = true;
                                    newList.setState(appState);
                                }
                                if (str != null) {
                                    String statusText = newList.normalizeStatusText(str);
                                    if (statusText != null) {
                                        newList.statusText = statusText;
                                        statusTextChanged = true;
                                    }
                                }
                                if (newList.isCurrentUser() && app.getState().getKind() != ModeEnum.STATUS_SYNCED && app.isLoggedIn()) {
                                    app.getEvents().fireModeChange(ModeEnum.STATUS_SYNCED);
                                }
                            } else if (cursor.hasAttribute("n", FieldKey.PROFILE.getTag())) {
                                String str2 = null;
                                String str3 = null;
                                ItemKey key = null;
                                String str4 = null;
                                while (cursor.isInside("s")) {
                                    if (cursor.isStartTag(StringDecoder.decode(""))) {
                                        str4 = cursor.nextText();
                                    }
                                    if (cursor.isStartTag(StringDecoder.decode(""))) {
                                        str2 = cursor.nextText();
                                    }
                                    if (cursor.isStartTag(StringDecoder.decode(""))) {
                                        key = ItemKey.parse(cursor.nextText());
                                    }
                                    if (cursor.isStartTag(StringDecoder.decode(""))) {
                                        str3 = cursor.nextText();
                                    }
                                    cursor.advance();
                                }
                                if (!newList.hasNick(str4)) {
                                    nickChanged = true;
                                    newList.setNick(str4);
                                }
                                if (!newList.hasDisplayName(str2) && str2 != null) {
                                    nameChanged = true;
                                    newList.setDisplayName(str2);
                                }
                                if (!newList.hasAvatarHash(str3)) {
                                    avatarChanged = true;
                                    newList.setAvatarHash(str3);
                                }
                                newList.setPrimaryKey(key);
                            }
                        } else if (cursor.isStartTag(StringDecoder.decode(""))) {
                            FieldKey fieldKey = FieldKey.fromTag(cursor.getAttribute("n"));
                            String str5 = null;
                            ItemKey endpointKey = new ItemKey(cursor.getAttribute(StringDecoder.decode("")));
                            int i = -1;
                            while (cursor.isInside(StringDecoder.decode(""))) {
                                if (cursor.isStartTag(StringDecoder.decode(""))) {
                                    str5 = cursor.nextText();
                                }
                                if (cursor.isStartTag(StringDecoder.decode(""))) {
                                    i = cursor.nextInt();
                                }
                                cursor.advance();
                            }
                            if (fieldKey == FieldKey.STATUS || fieldKey == FieldKey.PROFILE) {
                                newList.updateEndpoint(endpointKey, fieldKey, str5);
                                if (i != -1) {
                                    newList.setEndpointPriority(endpointKey, i);
                                }
                            }
                        }
                        cursor.advance();
                    }
                    cursor.free();
                }
                if (wasUnavailable) {
                    app.getEvents().fireListingEvent(newList, EventType.WENT_ONLINE);
                } else if (stateChanged) {
                    app.getEvents().fireListingValueEvent(newList, EventType.STATE_CHANGED, newList.getState());
                } else if (nameChanged) {
                    app.getEvents().firePropertyEvent(newList, EventType.PROPERTY_CHANGED, StringDecoder.decode(""), newList.getDisplayName());
                } else if (nickChanged) {
                    app.getEvents().fireListingEvent(newList, EventType.NICK_CHANGED);
                } else if (avatarChanged) {
                    app.getEvents().fireListingValueEvent(newList, EventType.AVATAR_CHANGED, newList.getAvatarHash());
                } else if (statusTextChanged) {
                    app.getEvents().fireListingValueEvent(newList, EventType.STATUS_TEXT_CHANGED, newList.getStatusText());
                }
                if (newList.isCurrentUser() && (nameChanged || avatarChanged)) {
                    logDebug(StringDecoder.decode("") + nameChanged + StringDecoder.decode("") + avatarChanged);
                }
            } else if (message.isContentType(StringDecoder.decode(""))) {
                if (message.getTargetHeader().getKind() == ContextHelper.GROUP) {
                    if (message.hasContent()) {
                        boolean isNew = !app.getConversations().contains(message.getTargetHeader());
                        Conversation conversation = app.getConversations().getOrCreate(message.getTargetHeader(), app);
                        ReadCursor cursor = ReadCursor.parse(message.getContent());
                        boolean found = false;
                        while (cursor.hasNext()) {
                            if (cursor.isStartTag(StringDecoder.decode(""))) {
                                while (cursor.isInside(StringDecoder.decode(""))) {
                                    if (cursor.isStartTag(StringDecoder.decode(""))) {
                                        Listing member = app.findListing(cursor.nextText());
                                        conversation.addMember(member);
                                        app.getEvents().fireAddressEvent(conversation.getAddress(), member, EventType3.MEMBER_ADDED);
                                        found = true;
                                    }
                                    cursor.advance();
                                }
                            }
                            cursor.advance();
                        }
                        cursor.free();
                        if (!found) {
                            Logger.warning(StringDecoder.decode("") + message);
                        }
                        if (isNew) {
                            conversation.join();
                            app.getEvents().fireAddressEvent(conversation.getAddress(), app.getSelfNode(), EventType3.OPENED);
                        }
                    }
                } else if (message.getTargetHeader().getKind() == ContextHelper.EXTERNAL) {
                    if (!message.hasContent()) {
                        if (message.getMetadata().isProperty(StringDecoder.decode(""), StringDecoder.decode(""))) {
                            Listing newList3 = message.resolveTarget(app);
                            newList3.setState(AppState.ONLINE);
                            app.getEvents().fireListingEvent(newList3, EventType.WENT_ONLINE);
                        }
                    } else {
                        Logger.warning(StringDecoder.decode("") + message);
                    }
                }
            } else if (message.isContentType(StringDecoder.decode(""))) {
                ReadCursor cursor = ReadCursor.parse(message.getContent());
                String str6 = null;
                String str7 = null;
                while (cursor.hasNext()) {
                    if (cursor.isStartTag(StringDecoder.decode(""))) {
                        str6 = cursor.nextText();
                    } else if (cursor.isStartTag(StringDecoder.decode(""))) {
                        str7 = cursor.nextText();
                    }
                    cursor.advance();
                }
                cursor.free();
                AppLogger.PRESENCE.log(StringDecoder.decode("") + str6 + ", " + str7 + StringDecoder.decode("") + message.getTargetHeaderValue());
                if (StringUtil.equal(str6, StringDecoder.decode(""))) {
                    AppLogger.PRESENCE.log(StringDecoder.decode(""));
                    Listing newList2 = message.resolveTarget(app);
                    newList2.setState(AppState.OFFLINE);
                    app.getEvents().fireListingEvent(newList2, EventType.WENT_OFFLINE);
                    for (Listing newList4 : app.getContacts().all()) {
                        if (newList4.isWatched()) {
                            newList4.resetPresence();
                        }
                    }
                } else if (StringUtil.equal(str6, StringDecoder.decode(""))) {
                    AppLogger.PRESENCE.log(StringDecoder.decode(""));
                    Listing newList2 = message.resolveTarget(app);
                    newList2.setState(AppState.ONLINE);
                    app.getEvents().fireListingEvent(newList2, EventType.WENT_ONLINE);
                }
            }
        } catch (OutOfMemoryError e) {
            AppLogger2.logFatalErrorWithExtra(StringDecoder.decode(""), e, packet + "\n" + message);
        } catch (Throwable e2) {
            if (isActive()) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e2, packet + "\n" + message);
            }
        }
    }

    final void deliverMessage(ServiceAddress serviceAddress, ItemData itemData, boolean z) {
        SerializedMessage msg = SerializedMessage.createDefault();
        msg.setSender(app.getProfile());
        msg.setRecipient(serviceAddress);
        if (serviceAddress.isDirect()) {
            msg.getHeaders().setProperty(StringDecoder.decode(""), serviceAddress.toListing(app).isPending() && !z ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
        msg.setEncoding(StringDecoder.decode(""), StringDecoder.decode(""));
        msg.setEncodingType(EncodingType.MESSAGE);
        if (serviceAddress.getKind() == ContextHelper.EXTERNAL) {
            app.getProfile();
            msg.getMetadata().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            msg.getMetadata().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            msg.getMetadata().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            msg.setContentType(StringDecoder.decode(""));
        }
        msg.getMetadata().setProperty(StringDecoder.decode(""), itemData.getFormatHeader());
        msg.setContent(itemData.getBody());
        MessageBody openStream = msg.openStream(StringDecoder.decode(""));
        openStream.setListener(new DebugLogListener(this, z, serviceAddress, itemData, openStream));
        taskRunner.submit(openStream);
    }

    private void logElapsedAndSend(TransferSessionAgent session, Displayable item) {
        long elapsed = stopwatch.elapsed();
        if (isActive()) {
            if (elapsed > 0) {
                session.log(StringDecoder.decode("") + elapsed + StringDecoder.decode("") + stopwatch.formatRate(5000L) + StringDecoder.decode(""));
            }
            stopwatch.reset();
            taskRunner.submit(item);
        }
    }

    // waits up to three minutes until the item is first in the queue, then sends it
    private void sendQueued(TransferSessionAgent session, Displayable item) {
        boolean z = false;
        int i = 0;
        int size;
        synchronized (queue) {
            size = queue.size();
            queue.add(item);
        }
        while (i < 180000) {
            synchronized (queue) {
                z = queue.get(0) == item;
            }
            if (!z) {
                ThreadUtils.sleep(500L);
                i += 500;
                continue;
            }
            if (i == 0) {
                session.log(StringDecoder.decode(""));
            } else {
                session.log(StringDecoder.decode("") + DurationFormatter.format(i) + StringDecoder.decode("") + size);
            }
            break;
        }
        if (!z) {
            int indexOf;
            synchronized (queue) {
                indexOf = queue.indexOf(item);
            }
            this.timeoutCount++;
            session.log(StringDecoder.decode("") + DurationFormatter.format(180000L) + StringDecoder.decode("") + size + StringDecoder.decode("") + indexOf + StringDecoder.decode("") + timeoutCount);
        }
        logElapsedAndSend(session, item);
        synchronized (queue) {
            queue.remove(item);
        }
    }

    @Override
    public final SyncMode getProtocolType() {
        return SyncMode.MESSAGING;
    }

    @Override
    public final boolean processPacket(Packet packet, String str) {
        boolean z = true;
        if (packet.hasCommand(StringDecoder.decode(""))) {
            Logger.logVerboseIfEnabled(StringDecoder.decode("") + packet.getArguments() + StringDecoder.decode(""));
        } else if (packet.hasCommand(StringDecoder.decode(""))) {
            Logger.warning(StringDecoder.decode("") + packet.describe() + StringDecoder.decode(""));
        } else {
            z = super.processPacket(packet, str);
        }
        return z;
    }

    @Override
    public final boolean handleRequest(Packet packet, SerializedMessage message) {
        if (packet.hasCommand(StringDecoder.decode(""))) {
            if (packet.hasArgument(0, StringDecoder.decode(""))) {
                handleUpdatePacket(packet, message);
                return true;
            } else if (packet.hasArgument(0, StringDecoder.decode(""))) {
                handleRequestPacket(packet, message);
                return true;
            }
        } else if (packet.hasCommand(StringDecoder.decode(""))) {
            dispatchMessage(packet, message);
            return true;
        }
        return false;
    }

    @Override
    public final void updateStatus(String str, boolean z) {
        if (clientState != null) {
            StatusUpdater updater = clientState.copy();
            updater.statusMessage = str;
            updater.send();
        }
    }

    @Override
    public final void updateLocation(String str, String str2) {
        if (clientState != null) {
            StatusUpdater updater = clientState.copy();
            updater.locationName = str;
            updater.locationDetail = str2;
            updater.send();
        }
    }

    @Override
    public final void updateState(AppState appState) {
        if (clientState != null) {
            StatusUpdater updater = clientState.copy();
            updater.state = appState;
            updater.send();
        }
    }

    @Override
    public final void updateData(byte[] data) {
        UserProfile profile = app.getProfile();
        profile.setPicture(data);
        if (clientState != null) {
            RemoteFile remoteFile = RemoteFile.create(app, profile);
            remoteFile.setData(data);
            StatusUpdater updater = clientState.copy();
            updater.pictureData = remoteFile.getDataString();
            updater.send();
            if (app.getSettings().avatarCaching.isEnabled()) {
                avatarCache.store(data);
            }
        }
    }

    public final void sendHello() {
        if (app.isNewProtocol()) {
            String str = StringDecoder.decode("") + AddressParts.getUser(this.app.getAccountName()) + StringDecoder.decode("") + AddressParts.getDomain(this.app.getAccountName()) + StringDecoder.decode("");
            NotifyRequest request = new NotifyRequest(StringDecoder.decode(""));
            request.setListener(new HelloListener());
            request.setContent(str);
            taskRunner.submit(request);
            super.sendHello();
        }
    }

    /** Asks the server for a section of the contacts' presence: all of it, or only what changed. */
    public final void requestUpdate(Listing[] contacts, FieldKey section, UpdateScope scope) {
        XmlElement request = new XmlElement(StringDecoder.decode(""));
        for (Listing contact : contacts) {
            request.addChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), contact.getName());
        }
        request.addChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), section.getTag()).setAttribute(StringDecoder.decode(""), scope == UpdateScope.FULL ? StringDecoder.decode("") : StringDecoder.decode(""));
        NotifyRequest message = new NotifyRequest(StringDecoder.decode(""));
        message.setContent(request.toXml());
        taskRunner.submit(message);
    }

    public final void sendStatusUpdate() {
        UserProfile profile = this.app.getProfile();
        AppLogger.STATUS.log(StringDecoder.decode("") + profile.getSummary());
        new StatusUpdater(this, profile).send();
    }

    public final void sendMessage(ServiceAddress serviceAddress, ItemData itemData) {
        deliverMessage(serviceAddress, itemData, false);
    }

    public final void sendText(ServiceAddress serviceAddress, String str, String str2) {
        SerializedMessage msg = SerializedMessage.createDefault();
        msg.setSender(app.getProfile());
        msg.setRecipient(serviceAddress);
        msg.setEncoding(StringDecoder.decode(""), StringDecoder.decode(""));
        msg.setEncodingType(EncodingType.FILES);
        msg.setContentType(str);
        msg.setContent(str2);
        taskRunner.submit(msg.openStream(StringDecoder.decode("")));
    }

    public final void sendData(ServiceAddress serviceAddress, CachedBlob blob) {
        SerializedMessage msg = SerializedMessage.createDefault();
        msg.setSender(app.getProfile());
        msg.setRecipient(serviceAddress);
        msg.setEncoding(StringDecoder.decode(""), StringDecoder.decode(""));
        msg.setEncodingType(EncodingType.BLOB);
        msg.setContentType(StringDecoder.decode(""));
        msg.setContent(blob.getDataString());
        taskRunner.submit(msg.openStream(StringDecoder.decode("")));
    }

    public final void sendAcknowledge(ServiceAddress serviceAddress) {
        SerializedMessage msg = SerializedMessage.createDefault();
        msg.setSender(app.getProfile());
        msg.setRecipient(serviceAddress);
        msg.getHeaders().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        msg.setEncoding(StringDecoder.decode(""), StringDecoder.decode(""));
        msg.setEncodingType(EncodingType.ACK);
        msg.setContentType(StringDecoder.decode(""));
        taskRunner.submit(msg.openStream(StringDecoder.decode("")));
    }

    public final void sendEnd(ServiceAddress serviceAddress) {
        SerializedMessage msg = SerializedMessage.createDefault();
        msg.setSender(app.getProfile());
        msg.setRecipient(serviceAddress);
        msg.getHeaders().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        msg.setEncoding(StringDecoder.decode(""), StringDecoder.decode(""));
        msg.setEncodingType(EncodingType.END);
        msg.setContent("\r\n");
        taskRunner.submit(msg.openStream(StringDecoder.decode("")));
    }

    public final Conversation requestRemoteList() {
        ResultHolder holder = new ResultHolder();
        SerializedMessage msg = SerializedMessage.createDefault();
        msg.setSender(app.getProfile());
        msg.setRecipient(new ServiceAddress(ContextHelper.GROUP, StringDecoder.decode("")));
        msg.setSubject(StringDecoder.decode(""));
        msg.setContentType(StringDecoder.decode(""));
        msg.setParameter(StringDecoder.decode(""));
        MessageBody openStream = msg.openStream(StringDecoder.decode(""));
        openStream.setListener(new ContactCreateHandler(this, holder));
        holder.arm();
        taskRunner.submit(openStream);
        holder.waitFor(5000);
        return (Conversation) holder.getResult();
    }

    public final String getTimingReport() {
        return this.stopwatch.report();
    }

    public final void sendRequest(TransferSessionAgent session, AbstractAdRequest request, int i, BaseAction listener) {
        // progress marker included in the error report
        int i2 = 0;
        try {
            if (this.app == null) {
                return;
            }
            if (session == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            SerializedMessage msg = SerializedMessage.createDefault();
            i2 = 1;
            msg.setSender(this.app.getProfile());
            i2 = 2;
            if (!session.isClosed()) {
                if (session.getPeer() == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                i2 = 201;
                PacketDispatcher dispatcher = session.getDispatcher();
                if (dispatcher == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                i2 = 202;
                msg.setRecipient(dispatcher.getAddress());
                i2 = 3;
                msg.getHeaders().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                msg.getHeaders().setProperty(StringDecoder.decode(""), "0");
                msg.setEncoding(StringDecoder.decode(""), StringDecoder.decode(""));
                i2 = 4;
                OutgoingMessage outgoingMessage = request instanceof OutgoingMessage ? (OutgoingMessage) request : null;
                if (outgoingMessage == null || !(outgoingMessage.isContentType(StringDecoder.decode("")) || outgoingMessage.isContentType(StringDecoder.decode("")) || outgoingMessage.isContentType(StringDecoder.decode("")))) {
                    msg.setEncodingType(EncodingType.DATA);
                    msg.getMetadata().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                    msg.getMetadata().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                    msg.getMetadata().setProperty(StringDecoder.decode(""), "0");
                    if (i > 1) {
                        msg.getMetadata().setInt(StringDecoder.decode(""), i);
                    }
                } else {
                    msg.setEncodingType(EncodingType.EMBEDDED);
                }
                i2 = 5;
                msg.setInnerMessage(request);
                MessageBody openStream = msg.openStream(StringDecoder.decode(""));
                openStream.setListener(listener);
                i2 = 6;
                if (isActive()) {
                    if (taskRunner == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    sendQueued(session, openStream);
                }
            }
        } catch (Throwable th) {
            if (!(session == null || session.isClosed() || this.app == null)) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), th, StringDecoder.decode("") + i2 + StringDecoder.decode("") + session + StringDecoder.decode("") + this.app);
            }
            throw new RoutingException(StringDecoder.decode("") + th);
        }
    }

    public final void sendBatch(TransferSessionAgent session, EncodedPayload[] payloads, int i, BaseAction listener) throws IOException {
        int i2 = 0;
        if (isActive()) {
            SerializedMessage msg = SerializedMessage.createDefault();
            msg.setSender(app.getProfile());
            msg.setRecipient(session.getDispatcher().getAddress());
            msg.getHeaders().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            msg.getHeaders().setProperty(StringDecoder.decode(""), "0");
            msg.setEncoding(StringDecoder.decode(""), StringDecoder.decode(""));
            msg.setEncodingType(EncodingType.DATA);
            msg.getMetadata().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            msg.getMetadata().setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            LogBuilder builder = new LogBuilder();
            StringBuffer stringBuffer = new StringBuffer();
            // offsets of each payload within the combined body
            while (i2 < payloads.length) {
                if (i2 != 0) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(byteArrayOutputStream.size());
                byteArrayOutputStream.write(payloads[i2].bytes);
                builder.appendLine(payloads[i2].text);
                builder.newLine();
                builder.newLine();
                i2++;
            }
            msg.getMetadata().setProperty(StringDecoder.decode(""), stringBuffer.toString());
            if (i > 1) {
                msg.getMetadata().setInt(StringDecoder.decode(""), i);
            }
            msg.setContentBytes(byteArrayOutputStream.toByteArray());
            msg.rawBody = builder.toString();
            MessageBody openStream = msg.openStream(StringDecoder.decode(""));
            openStream.setListener(listener);
            sendQueued(session, openStream);
        }
    }

    public final void sendLog(String str) {
        WaitLatch latch = new WaitLatch();
        MessageBody body = new MessageBody(StringDecoder.decode(""));
        body.addLine(StringDecoder.decode(""));
        body.addLine("A");
        body.addLine(Base64Util.getString(str));
        body.setListener(new ItemListener(latch));
        if (this.app != null && taskRunner.isConnected()) {
            latch.arm();
            taskRunner.submit(body);
            latch.waitFor(3000);
        }
    }

    @Override
    public final void onClose() {
        app.getSettings().removeListener(settingsListener);
    }

    @Override
    public final ConnectionState getCapability() {
        return ConnectionState.READY;
    }
}
