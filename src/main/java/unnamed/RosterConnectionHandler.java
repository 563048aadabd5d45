package unnamed;

public class RosterConnectionHandler extends SessionHandler {

    private StringCallback propertyListener;
    private XmlElement propertiesPanel;

    final void refreshPropertiesPanel() {
        if (context.getProtocolVersion() >= 16) {
            XmlElement panel = new XmlElement(StringDecoder.decode(""));
            panel.getChild(StringDecoder.decode("")).setText(context.getContext().getProperty(StringDecoder.decode("")));
            panel.getChild(StringDecoder.decode("")).setBoolValue(false);
            panel.getChild(StringDecoder.decode("")).setLongValue(1L);
            panel.getChild(StringDecoder.decode("")).setText(context.getSelfNode().getPresence().getLabel());

            // Only send the panel when it differs from the last one sent.
            if (propertiesPanel == null || (!propertiesPanel.equals(panel))) {
                PresenceMessage packet = new PresenceMessage(panel);
                context.getActiveSession().sendPacket(packet);
                propertiesPanel = panel;
            }
        }
    }


    public RosterConnectionHandler(NotificationServerConnection connection) {
        super(connection);
        propertyListener = new PropertyChangeHandler(this);
    }


    /** The answer to the server's challenge, keyed with the product strings of the protocol version. */
    @Override
    public String buildResponse(Packet request) {
        Table table = Table.forId(context.getProtocolVersion());
        if (table == null) {
            throw new IllegalStateException(String.valueOf(context.getProtocolVersion()));
        }
        return SignatureHasher.computeSignature(request.getField(0), table);
    }


    @Override
    public ConnectionState getCategory() {
        return ConnectionState.ROSTER;
    }


    @Override
    public SyncMode getMode() {
        return SyncMode.STANDARD;
    }


    @Override
    public void sendCurrentPresence(AppState presence) {
        super.sendCurrentPresence(presence);
        this.refreshPropertiesPanel();
    }


    @Override
    protected final void applyStatusMessage(Listing user, String statusContainer) {
        super.applyStatusMessage(user, statusContainer);

        if (statusContainer.length() > 0) {
            user.beginUpdate();

            if (user.isFullUpdate()) {
                context.getSelfNode().clearPendingEvents();
            }

            try {
                ReadCursor reader = ReadCursor.create(statusContainer);

                while(reader.hasNext()) {
                    if (user.isFullUpdate() && reader.isStartElement(StringDecoder.decode(""))) {
                        PendingEvent event = new PendingEvent(reader);
                        context.getSelfNode().addPendingEvent(event);
                        continue;
                    }

                    if (reader.isStartElement(StringDecoder.decode(""))) {
                        ItemKey qualifiedName = new ItemKey(reader.getAttribute(StringDecoder.decode("")));
                        String stateData = null;

                        while(reader.isWithinElement(StringDecoder.decode(""))) {
                            if (reader.isStartElement(StringDecoder.decode(""))) {
                                stateData = reader.nextText();
                            }

                            reader.advance();
                        }

                        user.setAttribute(qualifiedName, null, stateData);
                        continue;
                    }

                    reader.advance();
                }
            } catch (Exception exc) {
                AppLogger2.logError(StringDecoder.decode(""), exc);
            }
        }
    }


    @Override
    public void onStart() {
        PresenceMessage packet = PresenceMessage.createCapabilities(context.getSelfNode().getFeatureFlags(), context.getSelfNode().getCapabilityMask());
        context.getActiveSession().sendPacket(packet);

        context.getContext().addListener(propertyListener);
        this.refreshPropertiesPanel();
    }


    @Override
    public final void onStop() {
        context.getContext().removeListener(propertyListener);
        super.onStop();
    }

}
