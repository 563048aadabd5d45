package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClassFileEntry extends MessageHandler {
    public static final Map blobCache;
    private String key;
    private String packageName;

    static {
        blobCache = new HashMap();
    }

    private ClassFileEntry(ProtocolClient session) {
        super(session);
    }

    public ClassFileEntry(ProtocolClient session, String packageName) {
        super(session);
        this.packageName = packageName;
    }

    public static ClassFileEntry create(ProtocolClient session, FileRecord record) {
        ClassFileEntry entry;
        AppLogger.fileLog.log(StringCodec.decode("") + record.getKey() + StringCodec.decode("") + record.getPackageName());
        byte[] data = readBytes(record);
        if (data == null) {
            new NullPointerException(StringCodec.decode("") + record.getLocation()).printStackTrace();
            entry = null;
        } else {
            ClassFileEntry blob = new ClassFileEntry(session, data);
            blobCache.put(blob.rawValue, data);
            entry = blob;
        }
        return entry;
    }

    private static byte[] readBytes(FileRecord fileRecord) {
        return AppFileUtils.readBytes(fileRecord.getLocation());
    }

    private ClassFileEntry(ProtocolClient session, byte[] data) {
        this(session);
        host = session.getSelfNode();
        size = data.length;
        status = NetworkType.LOCAL;
        title = StringCodec.decode("");
        summary = StringCodec.decode("");
        rawValue = HashUtils.toString(data);
    }

    @Override
    public final MessageHandler copy() {
        MessageHandler clone = new ClassFileEntry(session);
        copyTo(clone);
        ((ClassFileEntry) clone).key = key;
        ((ClassFileEntry) clone).packageName = packageName;
        return clone;
    }

    public final String getKey() {
        return key;
    }

    public final String getPackageName() {
        return packageName;
    }
}
