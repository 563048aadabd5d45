package unnamed;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/// Random numbers, sampling and identifiers.
public final class IdGenerator {
    private static final Random random = new Random();
    private static final AtomicInteger counter = new AtomicInteger();

    /// Returns a random int from 0 (inclusive) to bound (exclusive).
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /// Returns a random int from min to max, both inclusive.
    public static int randomBetween(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /// Returns true with the given chance in percent.
    public static boolean isSampled(int percent) {
        return random.nextInt(100) < percent;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /// Returns the next id of this process's run, starting at 1.
    public static int nextId() {
        return counter.incrementAndGet();
    }
}
