package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapCache {
    private static String logPrefix = "";

    public static BitmapCache create() {
        return new BitmapCache2();
    }

    public static void setLogPrefix(String prefix) {
        logPrefix = prefix;
    }

    static void forwardLog(String msg) {
        Logger.logVerboseIfEnabled(logPrefix + ": " + msg);
    }

    public static long hashKey(String path) {
        return path == null ? 0 : path.hashCode() & 0xffffffffL;
    }

    public static long computeKey(String path, int size, AppState node, boolean mirror) {
        long key = hashKey(path) | (long) (size & 0xffff) << 32;
        if (node != null) {
            key |= (long) (node.hashCode() & 0x7fff) << 48;
        }
        return mirror ? key | Long.MIN_VALUE : key;
    }

    public abstract void dispose();

    public abstract Bitmap getBitmap(Long key);

    public abstract void putBitmap(Long key, Bitmap bitmap);

    public abstract void clear();
}
