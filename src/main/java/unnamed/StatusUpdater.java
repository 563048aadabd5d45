package unnamed;

/**
 * The presence document of the signed-in user as last published: display name (statusMessage), personal
 * message (locationName), current media (locationDetail), state, picture and capabilities. A copy with changed
 * values is published with send().
 */
final class StatusUpdater {
    private final SyncMessageHandler owner;
    private final UserProfile profile;
    String statusMessage;
    String locationName;
    String locationDetail;
    AppState state;
    String pictureData;

    StatusUpdater(SyncMessageHandler owner, UserProfile profile) {
        this.owner = owner;
        this.profile = profile;
        this.statusMessage = profile.getDisplayName();
        this.locationName = profile.statusText;
        this.locationDetail = profile.show;
        this.state = profile.getPresence();
        this.pictureData = RemoteFile.create(owner.app, profile).getDataString();
    }

    final StatusUpdater copy() {
        StatusUpdater copy = new StatusUpdater(owner, profile);
        copy.statusMessage = statusMessage;
        copy.locationName = locationName;
        copy.locationDetail = locationDetail;
        copy.state = state;
        copy.pictureData = pictureData;
        return copy;
    }

    private static void addText(XmlElement parent, String name, String text) {
        parent.addChild(name).setText(text != null ? text : "");
    }

    final XmlElement toXml() {
        XmlElement user = new XmlElement(StringDecoder.decode(""));
        XmlElement im = user.addChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
        addText(im, StringDecoder.decode(""), state != null ? state.getValue() : AppState.ONLINE.getValue());
        addText(im, StringDecoder.decode(""), locationDetail);
        XmlElement pe = user.addChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
        addText(pe, StringDecoder.decode(""), pictureData);
        addText(pe, StringDecoder.decode(""), statusMessage);
        addText(pe, StringDecoder.decode(""), locationName);
        XmlElement sep = user.addChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
        addText(sep, StringDecoder.decode(""), profile.getCapabilityMask() + ":" + profile.getFeatureFlags());
        return user;
    }

    /** Publishes this document and keeps it as the current one. */
    final void send() {
        owner.clientState = this;
        SerializedMessage msg = SerializedMessage.createDefault();
        msg.setSender(profile);
        msg.setRecipient(profile.createRequest(null));
        msg.setUri(StringDecoder.decode(""));
        msg.setContentType(StringDecoder.decode(""));
        msg.setContent(toXml().toXml());
        owner.taskRunner.submit(msg.openStream(StringDecoder.decode("")));
    }
}
