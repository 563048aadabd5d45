package unnamed;

/** The message type a routed message names in its messaging headers. */
public enum EncodingType {
    MESSAGE(StringDecoder.decode("")), ACK(StringDecoder.decode("")), FILES(StringDecoder.decode("")),
    BLOB(StringDecoder.decode("")), END(StringDecoder.decode("")), DATA(StringDecoder.decode("")),
    EMBEDDED(StringDecoder.decode(""));

    private final String name;

    EncodingType(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final boolean matches(String value) {
        return name.equalsIgnoreCase(value);
    }
}
