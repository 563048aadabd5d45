/*
 * A ProtocolError that carries a numeric code and an optional data string inside a
 * HeaderProperties detail. createEmpty gives code 1 with no data, and fromUri gives code 3 with a
 * blob's data string. getCode and getData read those two properties back.
 */
package unnamed;

public final class ProtocolMessage extends ProtocolError {
    public ProtocolMessage() {
        super(StringDecoder.decode(""));
    }

    private ProtocolMessage(int n, String s) {
        // Runs the public constructor first so the fixed message is set before detail is replaced
        // with a fresh property set.
        this();
        this.detail = new HeaderProperties();
        this.detail.setInt(StringDecoder.decode(""), n);
        this.detail.setProperty(StringDecoder.decode(""), s);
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
        return this.detail.getInt(StringDecoder.decode(""));
    }

    public final String getData() {
        return this.detail.getProperty(StringDecoder.decode(""));
    }
}
