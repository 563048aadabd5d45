package unnamed;

import java.lang.reflect.Field;

/**
 * Frees what the platform keeps of a destroyed activity: the cached text lines hold on to its views.
 */
public final class ResourceCleaner {
    public static void cleanup() throws Exception {
        Field field = Class.forName(StringDecoder.decode("")).getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object[] cached = (Object[]) field.get(null);
        synchronized (cached) {
            for (int i = 0; i < cached.length; i++) {
                cached[i] = null;
            }
        }
    }
}
