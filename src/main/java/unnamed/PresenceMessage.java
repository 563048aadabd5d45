package unnamed;

/** The user's presence data: an XML document as the command's payload. */
public final class PresenceMessage extends TextMessage {
    public PresenceMessage(XmlElement document) {
        super(StringDecoder.decode(""));
        setBody(document.toXml());
    }

    /** Personal message and current media, with the end point's id from protocol 16 on. */
    public static PresenceMessage createPresence(String message, String media, ItemKey machineId) {
        XmlElement data = new XmlElement(StringDecoder.decode(""));
        data.addChild(StringDecoder.decode("")).setText(message != null ? message : "");
        data.addChild(StringDecoder.decode("")).setText(media != null ? media : "");
        if (machineId != null) {
            data.addChild(StringDecoder.decode("")).setText(machineId.toBraceString());
        }
        return new PresenceMessage(data);
    }

    /** The capabilities of this end point. */
    public static PresenceMessage createCapabilities(long featureFlags, long capabilityMask) {
        XmlElement data = new XmlElement(StringDecoder.decode(""));
        data.addChild(StringDecoder.decode("")).setText(featureFlags + ":" + capabilityMask);
        return new PresenceMessage(data);
    }
}
