package unnamed;

/** Measures the time since the last lap and how many laps there are per period. */
final class StopWatch {
    private final long created = System.currentTimeMillis();
    private long start = created;
    private int laps;

    final long elapsed() {
        return System.currentTimeMillis() - start;
    }

    final void reset() {
        start = System.currentTimeMillis();
        laps++;
    }

    /** Laps per period (in milliseconds) since the watch was made. */
    final String formatRate(long period) {
        long total = System.currentTimeMillis() - created;
        return total <= 0 ? "0" : String.valueOf(laps * period / total);
    }
}
