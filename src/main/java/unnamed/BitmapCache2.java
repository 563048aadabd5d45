package unnamed;

import android.graphics.Bitmap;

public final class BitmapCache2 extends BitmapCache {
    private static int hits = 0;
    private static int misses = 0;
    private static int puts = 0;
    private static final int MAX_SIZE = (int) Math.min(MemoryStats.getMaxMemoryBytes() / 4, 4194304);
    private static SizeBoundedCache cache = new BitmapSizeCache(MAX_SIZE);

    static {
        forwardLog(StringDecoder.decode("") + cache.maxSize());
    }

    public static void evictMatching(String key) {
        int index = 0;
        // Progress marker reported with any failure
        int step = 1;
        try {
            long hash = BitmapCache.hashKey(key);
            step = 2;
            Long[] ls = (Long[]) cache.keysToArray(new Long[0]);
            int length = ls.length;
            for (; index < length; index++) {
                Long id = ls[index];
                step = 3;
                if (id != null) {
                    if (BitFlags.hasLongBits(id, hash)) {
                        step = 4;
                        if (cache.remove(id) != null) {
                            step = 5;
                            Logger.logVerboseIfEnabled(StringDecoder.decode("") + key);
                            forwardLog(StringDecoder.decode("") + id);
                        }
                    }
                    step = 7;
                }
            }
        } catch (Exception e) {
            AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") + step);
        }
    }

    private static void logStats() {
        if (TrialInfo.getInstalled() && (hits + misses + puts) % 10 == 0) {
            Logger.logDebugIfEnabled(StringDecoder.decode("") + hits + StringDecoder.decode("") + misses + StringDecoder.decode("") + puts + StringDecoder.decode("") + getDescription());
        }
    }

    public static String getDescription() {
        return ByteSizeFormatter.formatBytes(cache.size()) + " / " + ByteSizeFormatter.formatBytes(cache.maxSize());
    }

    @Override
    public final void dispose() {
        forwardLog(StringDecoder.decode(""));
    }

    @Override
    public final Bitmap getBitmap(Long key) {
        Bitmap bitmap = (Bitmap) cache.get(key);
        if (bitmap != null) {
            hits++;
        } else {
            misses++;
        }
        logStats();
        return bitmap;
    }

    @Override
    public final void putBitmap(Long key, Bitmap bitmap) {
        puts++;
        logStats();
        if (bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    @Override
    public final void clear() {
        forwardLog(StringDecoder.decode(""));
    }
}
