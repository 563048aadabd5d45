package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CachedBlob extends MessageHandler {
    public static final Map blobCache = new HashMap();
    private String name = StringDecoder.decode("") + DateUtils.formatDate();

    public CachedBlob(ProtocolClient client) {
        super(client);
    }

    private CachedBlob(ProtocolClient client, byte[] bytes) {
        this(client);
        host = client.getSelfNode();
        size = bytes.length;
        status = NetworkType.LOCAL;
        title = StringDecoder.decode("");
        summary = StringDecoder.decode("");
        rawValue = HashUtils.toString(bytes);
    }

    public static CachedBlob create(ProtocolClient client, byte[] bytes) {
        CachedBlob blob = new CachedBlob(client, bytes);
        blobCache.put(blob.rawValue, bytes);
        return blob;
    }

    private void copyInto(CachedBlob blob) {
        super.copyTo(blob);
        blob.name = name;
    }

    @Override
    public final MessageHandler copy() {
        CachedBlob blob = new CachedBlob(null);
        copyInto(blob);
        return blob;
    }

    public final String getName() {
        return name;
    }
}
