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

    /** The time since the last lap, the number of laps and their rate per second. */
    final String report() {
        return elapsed() + " ms, " + laps + ", " + formatRate(1000L) + "/s";
    }

    /** Laps per period (in milliseconds) since the watch was made. */
    final String formatRate(long period) {
        long total = System.currentTimeMillis() - created;
        return total <= 0 ? "0" : String.valueOf(laps * period / total);
    }
}
