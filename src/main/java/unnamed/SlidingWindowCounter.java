package unnamed;

public final class SlidingWindowCounter {
    private long currentBucket;
    private int bucketMillis;
    private int elementCount;
    private long[] buckets;
    private int windowSize;
    private int multiplier = 1;

    private SlidingWindowCounter(int windowSizeSeconds) {
        this(200, windowSizeSeconds);
    }

    public SlidingWindowCounter(int windowSizeSeconds, byte flag) {
        this(windowSizeSeconds);
    }

    private SlidingWindowCounter(int bucketMillis, int windowSizeSeconds) {

        if (windowSizeSeconds * 1000 < bucketMillis) {
            bucketMillis = windowSizeSeconds * 1000;
        }

        this.bucketMillis = bucketMillis;
        windowSize = windowSizeSeconds;
        int windowMillis = windowSizeSeconds * 1000;
        elementCount = windowMillis / bucketMillis + 2;
        currentBucket = System.currentTimeMillis() / bucketMillis;
        buckets = new long[elementCount];
    }

    private synchronized void advanceTo(long bucketId) {
        if (currentBucket < bucketId - elementCount) {
            currentBucket = bucketId - elementCount - 1L;
        }

        for (long i = currentBucket + 1L; i <= bucketId; ++i) {
            int slot = (int) (i % elementCount);
            buckets[slot] = 0L;
        }

        int nextSlot = (int) ((bucketId + 1L) % elementCount);
        buckets[nextSlot] = 0L;

        currentBucket = bucketId;
    }

    private long sumWindow() {
        long currentBucketId = System.currentTimeMillis() / bucketMillis;
        advanceTo(currentBucketId);

        long startBucket = currentBucketId + 2L;
        long endBucket = currentBucketId + elementCount;
        long sum = 0L;

        Logger.logVerboseIfEnabled(StringDecoder.lookupString("") + currentBucketId);

        for (long bucket = startBucket; bucket < endBucket; ++bucket) {
            long index = bucket % elementCount;
            Logger.logDebugIfEnabled(StringDecoder.lookupString("") + index + StringDecoder.lookupString("") + buckets[(int) index]);
            sum += buckets[(int) index];
        }

        Logger.logVerboseIfEnabled(StringDecoder.lookupString("") + sum + StringDecoder.lookupString("") + windowSize
                + StringDecoder.lookupString("") + elementCount);
        return sum / windowSize;
    }

    public final void add(long amount) {
        long bucketId = System.currentTimeMillis() / bucketMillis;
        advanceTo(bucketId);
        int slot = (int) (bucketId % elementCount);
        buckets[slot] = buckets[slot] + multiplier * amount;
    }

    public final long getRate() {
        long sum = sumWindow();
        return sum / multiplier;
    }

    public final String formatRate() {
        return ByteSizeFormatter.formatBytes(getRate()) + StringDecoder.lookupString("");
    }
}
