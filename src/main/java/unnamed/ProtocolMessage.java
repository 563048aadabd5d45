package unnamed;

public final class ProtocolMessage extends BaseMessage {
    public ProtocolMessage() {
        super(StringDecoder.decode(""));
    }

    private ProtocolMessage(int n, String s) {
        this();
        this.properties = new HeaderProperties();
        this.properties.setInt(StringDecoder.decode(""), n);
        this.properties.setProperty(StringDecoder.decode(""), s);
    }

    private static ProtocolMessage create(int n, String s) {
        return new ProtocolMessage(n, s);
    }

    public static ProtocolMessage createEmpty() {
        return create(1, null);
    }

    public static ProtocolMessage fromUri(CachedBlob cachedBlob) {
        return create(3, cachedBlob.getDataString());
    }

    public final int getCode() {
        return this.properties.getInt(StringDecoder.decode(""));
    }

    public final String getData() {
        return this.properties.getProperty(StringDecoder.decode(""));
    }
}
