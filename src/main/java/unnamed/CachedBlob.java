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
        owner = client.getSelfNode();
        size = bytes.length;
        category = BlobCategories.BLOB;
        label = StringDecoder.decode("");
        detail = StringDecoder.decode("");
        contentHash = HashUtils.toString(bytes);
    }

    public static CachedBlob create(ProtocolClient client, byte[] bytes) {
        CachedBlob blob = new CachedBlob(client, bytes);
        blobCache.put(blob.contentHash, bytes);
        return blob;
    }

    private void copyInto(CachedBlob blob) {
        super.copyFieldsTo(blob);
        blob.name = name;
    }

    @Override
    public final MessageHandler duplicate() {
        CachedBlob blob = new CachedBlob(null);
        copyInto(blob);
        return blob;
    }

    public final String getName() {
        return name;
    }
}
