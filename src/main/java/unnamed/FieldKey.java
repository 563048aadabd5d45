package unnamed;

/** The sections of a presence document, each named by an attribute: instant messaging, profile, device. */
public enum FieldKey {
    STATUS(StringDecoder.decode("")), PROFILE(StringDecoder.decode("")), DEVICE(StringDecoder.decode(""));

    private final String tag;

    FieldKey(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    public static FieldKey fromTag(String tag) {
        for (FieldKey key : values()) {
            if (key.tag.equals(tag)) return key;
        }
        return null;
    }
}
