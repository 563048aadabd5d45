package unnamed;

import java.io.File;

public class StoragePaths extends AppSettings {
    public static final SessionRequest ROOT_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
    public static final SessionRequest SETTINGS_TOKEN;
    public static final SessionRequest CACHE_TOKEN;
    public static final SessionRequest LOG_TOKEN;
    public static final SessionRequest USER_TOKEN;
    public static final SessionRequest SESSION_TOKEN;
    public static final SessionRequest SYNC_TOKEN;
    public static final SessionRequest STATE_TOKEN;

    static {
        new SessionRequest(StringDecoder.lookupString(""));
        SETTINGS_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
        new SessionRequest(StringDecoder.lookupString(""));
        new SessionRequest(StringDecoder.lookupString(""));
        new SessionRequest(StringDecoder.lookupString(""));
        new SessionRequest(StringDecoder.lookupString(""));
        new SessionRequest(StringDecoder.lookupString(""));
        CACHE_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
        LOG_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
        USER_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
        SESSION_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
        SYNC_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
        STATE_TOKEN = new SessionRequest(StringDecoder.lookupString(""));
    }

    public static File getStorageDir() {
        return FileResolver.getFile(StringDecoder.lookupString(""));
    }
}
