package unnamed;

import android.os.Environment;
import android.os.StatFs;

public final class StorageUtils {
  public static boolean isExternalStorageMounted() {
    return StringUtil.compare(Environment.getExternalStorageState(),
        StringDecoder.decode("")); //$NON-NLS-1$
  }

  public static long getAvailableBytes() {
    long result = Long.MAX_VALUE;
    String path = null;
    try {
      path = Environment.getExternalStorageDirectory().getPath();
      StatFs stat = new StatFs(path);
      long blockSize = stat.getBlockSize();
      long availableBlocks = stat.getAvailableBlocks();
      result = availableBlocks * blockSize;
    } catch (IllegalArgumentException e) {
      // Just leave the code in place. Do not need to do anything.
    } catch (Throwable t) {
      AppLogger2.logError(StringDecoder.decode("") + //$NON-NLS-1$
          path, t);
    }
    return result;
  }

  public static String getStorageSummary() {
    String result;

    String path = null;
    try {
      path = Environment.getExternalStorageDirectory().getPath();
      StatFs stat = new StatFs(path);
      long availableBytes = stat.getAvailableBlocks() * (long) stat.getBlockSize();
      long totalBytes = stat.getBlockCount() * (long) stat.getBlockSize();

      result = ByteSizeFormatter.formatBytes(availableBytes) + "/" + //$NON-NLS-1$
          ByteSizeFormatter.formatBytes(totalBytes);
    } catch (IllegalArgumentException e) {
      result = StringDecoder.decode(""); //$NON-NLS-1$
    } catch (Throwable t) {
      AppLogger2.logError(StringDecoder.decode("") + //$NON-NLS-1$
          path, t);
      result = StringDecoder.decode("") + t; //$NON-NLS-1$
    }
    return result;
  }
}
