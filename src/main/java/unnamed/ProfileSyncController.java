package unnamed;

import java.io.IOException;

// Handles synchronization of a user's profile data (display name, status text, avatar) between the
// local application and the messaging server
public final class ProfileSyncController implements ServiceEndpoints {

    protected Endpoint client;
    ProtocolClient session;
    String userEmail;
    String authTicket;
    String statusText;
    private ConnectionFetcher worker;
    private final Object syncLock;
    private long lastSendTime;
    String lastDisplayName;
    String lastPersonalMessage;

    public ProfileSyncController(ProtocolClient session) {
        this.worker = new ConnectionFetcher(EncodedStrings.decode(
                ""));
        this.syncLock = new Object();
        this.session = session;
        this.client = session.getChannelByName(EncodedStrings.decode(""));
    }

    private void sendPresence(PresenceState state) {
        if (!hasSession()) {
            return;
        }

        ReportPanel jabberClient = new ReportPanel(session, EncodedStrings.decode(""),
                secondaryEndpoint.qualify(EncodedStrings.decode("")));
        jabberClient.reportError(state, authTicket);
        XmlElement request = new XmlElement(EncodedStrings.decode(""), secondaryEndpoint);

        XmlElement xmlRoot = request.addChild(EncodedStrings.decode(""));

        xmlRoot.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));

        if (hasSession()) {
            XmlElement group = xmlRoot.addChild(EncodedStrings.decode(""));
            group.addChild(EncodedStrings.decode("")).setLong(session.getSelfNode().lastUpdated);
            group.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));

            XmlElement section = request.addChild(EncodedStrings.decode(""));

            section.addChild(EncodedStrings.decode("")).setBoolean(true);
            section.addChild(EncodedStrings.decode("")).setBoolean(true);

            XmlElement entries = section.addChild(EncodedStrings.decode(""));
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);
            entries.addChild(EncodedStrings.decode("")).setBoolean(true);

            jabberClient.setUserInfo(request);
            ResponseParserHandler handler = new ResponseParserHandler(this, state);
            try {
                jabberClient.sendReportWithCallback(client, handler, worker);
            } catch (ManifestParseException report) {
                String location = EncodedStrings.decode("");
                logInfo(location + report);
                return;
            }
            logInfo(EncodedStrings.decode("") + statusText);
        }
    }

    static void logInfo(String message) {
        AppLogger.instance.log(message);
    }

    final boolean hasSession() {
        return session != null && session.isOpening();
    }

    final boolean canSendRequests() {
        return session != null && session.isActive();
    }

    public final void detach() {
        session = null;
    }

    public final void startWorker() {
        worker.start();
    }

    public final void sendInitialPresence() {
        sendPresence(PresenceState.INITIAL);
    }

    /** The sign-in step: reads the own profile (one is made when the account has none). */
    public final void execute() {
        sendInitialPresence();
    }

    public final void uploadPhoto(byte[] imageData) {
        if (lastSendTime != 0L && System.currentTimeMillis() - lastSendTime < 5L * TimeUnits.MINUTE.millis) {
            Logger.warning(EncodedStrings.decode("") + DurationFormatter.format(System.currentTimeMillis() - lastSendTime) + EncodedStrings.decode(""));
            return;
        }
        lastSendTime = System.currentTimeMillis();
        ThreadUtils.startNamedCallback(EncodedStrings.decode(""), EncodedStrings.decode("") + userEmail, new SubmitRequestTask(this, imageData));
    }

    public final void syncProfile() throws IOException, ParseException2 {
        logInfo(EncodedStrings.decode(""));
        if (!canSendRequests()) return;
        ReportPanel jabberClient = new ReportPanel(session, EncodedStrings.decode(""),
                secondaryEndpoint.qualify(EncodedStrings.decode("")));
        jabberClient.reportError(PresenceState.UPDATED, authTicket);
        XmlElement request = new XmlElement(EncodedStrings.decode(""), secondaryEndpoint);
        XmlElement item = request.addChild(EncodedStrings.decode(""));
        XmlElement fields = item.addChild(EncodedStrings.decode(""));

        fields.addChild(EncodedStrings.decode(""));
        fields.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));

        jabberClient.setUserInfo(request);
        SoapResponse message;
        try {
            message = jabberClient.execute(client);
        } catch (ManifestParseException parseError) {
            AppLogger2.logError(EncodedStrings.decode(""), parseError);
            return;
        }

        ReadCursor browser = message.openReader();
        while (browser.hasCurrent()) {
            if (browser.isElement(EncodedStrings.decode(""))) {
                authTicket = browser.nextText();
            }
            if (browser.isElement(EncodedStrings.decode(""))) {
                statusText = browser.nextText();
            }
            browser.advance();
        }

        if (statusText == null)
            throw new NullPointerException(EncodedStrings.decode(""));

        if (!canSendRequests()) return;

        ReportPanel statusSyncClient = new ReportPanel(session, EncodedStrings.decode(""),
                secondaryEndpoint.qualify(EncodedStrings.decode("")));
        statusSyncClient.reportError(PresenceState.UPDATED, authTicket);
        XmlElement root = new XmlElement(EncodedStrings.decode(""), secondaryEndpoint);
        XmlElement valueNode = root.addChild(EncodedStrings.decode(""));
        valueNode.setText(statusText); // from last query

        XmlElement textNode = root.addChild(EncodedStrings.decode(""));
        textNode.setText(EncodedStrings.decode(""));
        statusSyncClient.setUserInfo(root);
        try {
            statusSyncClient.execute(client);
        } catch (ManifestParseException manifestError) {
            if (!manifestError.matchesContentType(EncodedStrings.decode(""))) {
                AppLogger2.logError(EncodedStrings.decode(""), manifestError);
                return;
            }
        }

        if (!canSendRequests()) return;

        XmlElement listRequest = new XmlElement(EncodedStrings.decode(""), fallbackEndpoint);

        XmlElement header = listRequest.addChild(EncodedStrings.decode(""));
        header.addChild(EncodedStrings.decode("")).setLong(0L);
        header.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));
        header.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));

        XmlElement list = listRequest.addChild(EncodedStrings.decode(""));

        XmlElement entry = list.addChild(EncodedStrings.decode(""));
        entry.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));

        XmlElement group = entry.addChild(EncodedStrings.decode(""));
        XmlElement record = group.addChild(EncodedStrings.decode(""));
        record.setAttribute(EncodedStrings.decode(""), EncodedStrings.decode(""));
        record.setAttribute(EncodedStrings.decode(""), EncodedStrings.decode(""));
        record.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));
        record.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));
        record.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));

        XmlElement subRecord = record.addChild(EncodedStrings.decode(""));
        subRecord.addChild(EncodedStrings.decode("")).setLong(0L);
        subRecord.addChild(EncodedStrings.decode("")).setText(EncodedStrings.decode(""));
        subRecord.addChild(EncodedStrings.decode("")); // empty
        ReportPanel listClient = new ReportPanel(session, EncodedStrings.decode(""),
                fallbackEndpoint.qualify(EncodedStrings.decode("")));
        listClient.reportCrash(PresenceState.UPDATED);

        listClient.setUserInfo(listRequest);
        try {
            listClient.execute(client);
        } catch (ManifestParseException manifestError) {
            if (!manifestError.matchesContentType(EncodedStrings.decode(""))) {
                AppLogger2.logError(EncodedStrings.decode(""), manifestError);
                return;
            }
        }

        if (!canSendRequests()) return;

        try {
            sendInitialPresence();
        } catch (ManifestParseException manifestError) {
            AppLogger2.logError(EncodedStrings.decode(""), manifestError);
            return;
        }
    }

    public final void updateDisplayInfo(String email) {
        String context = EncodedStrings.decode("");

        logInfo(context + email);
        int phase = 0;
        try {
            if (statusText != null) {
                phase = 1;
                synchronized (syncLock) {
                    phase = 2;
                    if (hasSession()) {
                        phase = 3;

                        UserProfile contact = session.getSelfNode();
                        if (contact == null)
                            throw new NullPointerException(EncodedStrings.decode(""));

                        String name = contact.getDisplayName();
                        String pm = contact.getPersonalMessage();
                        phase = 4;
                        if (!StringUtil.compare(name, lastDisplayName) || !StringUtil.compare(pm, lastPersonalMessage)) {
                            phase = 5;
                            logInfo(EncodedStrings.decode(""));
                            ReportPanel updateClient = new ReportPanel(session, EncodedStrings.decode(""),
                                    secondaryEndpoint.qualify(EncodedStrings.decode("")));
                            updateClient.reportError(PresenceState.INITIAL, authTicket);

                            XmlElement body = new XmlElement(EncodedStrings.decode(""), secondaryEndpoint);

                            XmlElement item = body.addChild(EncodedStrings.decode(""));
                            XmlElement statusNode = item.addChild(EncodedStrings.decode(""));
                            statusNode.setText(statusText);
                            XmlElement fields = item.addChild(EncodedStrings.decode(""));
                            XmlElement fixedNode = fields.addChild(EncodedStrings.decode(""));
                            fixedNode.setText(EncodedStrings.decode(""));

                            XmlElement nameNode = fields.addChild(EncodedStrings.decode("")); // display name
                            nameNode.setText(name);
                            XmlElement messageNode = fields.addChild(EncodedStrings.decode("")); // personal message
                            messageNode.setText(pm);
                            fields.addChild(EncodedStrings.decode("")).setLong(0L);
                            updateClient.setUserInfo(body);
                            SoapResponse response;
                            phase = 6;
                            try {
                                response = updateClient.execute(client);
                            } catch (ManifestParseException manifestError) {
                                if (manifestError.containsPath(EncodedStrings.decode(""))) {
                                    return;
                                }
                                if (manifestError.containsPath(EncodedStrings.decode(""))) {
                                    AppLogger2.logMessage(EncodedStrings.decode("") + statusText);
                                    return;
                                }
                                throw manifestError;
                            }
                            phase = 7;
                            ReadCursor reader = response.openReader();
                            while (reader.hasCurrent()) {
                                if (reader.isElement(EncodedStrings.decode(""))) {
                                    authTicket = reader.nextText();
                                }
                                reader.advance();
                            }
                            phase = 8;
                            lastDisplayName = name;
                            lastPersonalMessage = pm;
                            phase = 9;
                            sendPresence(PresenceState.UPDATED);
                        } else {
                            logInfo(EncodedStrings.decode(""));
                        }
                        phase = 11;
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger2.logErrorWithExtra(EncodedStrings.decode(""), e, EncodedStrings.decode("") + phase);
        }
    }
}
