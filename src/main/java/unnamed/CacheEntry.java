package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class CacheEntry extends MessageHandler {
  private static final Map cacheDirs = new HashMap();

  public CacheEntry(ProtocolClient messengerService) {
    super(messengerService);
  }

  public static byte[] readCache(final MessageHandler handler) {
    final File cacheDir = (File) cacheDirs.get(handler.toString());
    return AppFileUtils.readFileBytes(new File(cacheDir, StringDecoder.decode("")));
  }

  @Override
  public final MessageHandler copy() {
    CacheEntry destination = new CacheEntry(session);
    copyTo(destination);
    return destination;
  }
}
