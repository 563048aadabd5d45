package unnamed;

import java.lang.reflect.Method;

public final class TimingReport {
    private static long startTime;
    private static Object statsProvider;
    private static Method statsMethod;

    // Resolved reflectively; both stay null where the lookup fails.
    static {
        try {
            Class<?> providerClass = Class.forName(StringDecoder.decode(""));
            statsProvider = providerClass.getMethod(StringDecoder.decode("")).invoke(null);
            statsMethod = providerClass.getMethod(StringDecoder.decode(""));
        } catch (Throwable e) {
            statsProvider = null;
            statsMethod = null;
        }
    }

    public static long getProvidedBytes() {
        if(statsMethod != null && statsProvider != null) {
            try {
                return ((Long)statsMethod.invoke(statsProvider)).longValue();
            } catch (Throwable e) {
                statsMethod = null;
                statsProvider = null;
            }
        }

        return 0L;
    }

    public static String describe() {
        long usedBytes = MemoryStats.getUsedMemoryBytes();
        StringBuffer buffer = new StringBuffer();
        buffer.append(StringDecoder.decode("") + ByteSizeFormatter.formatBytes(usedBytes));
        long providedBytes = getProvidedBytes();
        if(providedBytes > 0L) {
            buffer.append(StringDecoder.decode("") + ByteSizeFormatter.formatBytes(providedBytes));
            buffer.append(StringDecoder.decode("") + ByteSizeFormatter.formatBytes(usedBytes + providedBytes));
        }

        buffer.append(StringDecoder.decode("") + MemoryStats.describeMaxMemory());
        buffer.append(StringDecoder.decode("") + ByteSizeFormatter.formatBytes(startTime));
        return buffer.toString();
    }

    public static void markStart() {
        startTime = MemoryStats.getUsedMemoryBytes();
    }
}
