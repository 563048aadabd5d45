package unnamed;

/**
 * Units of time, each with its length in milliseconds and the suffix durations are written with.
 */
public final class TimeUnits {
    public static final TimeUnits MILLISECOND = new TimeUnits(1L, "ms");
    public static final TimeUnits SECOND = new TimeUnits(1000L, "s");
    public static final TimeUnits MINUTE = new TimeUnits(60L * 1000L, "m");
    public static final TimeUnits HOUR = new TimeUnits(60L * 60L * 1000L, "h");
    public static final TimeUnits DAY = new TimeUnits(24L * 60L * 60L * 1000L, "d");

    public static final TimeUnits minute = MINUTE;
    public static final TimeUnits DEFAULT_UNIT = MILLISECOND;
    public static final TimeUnits SHORTEST = MILLISECOND;
    public static final TimeUnits LONGEST = DAY;
    public static final TimeUnits reportInterval = DAY;

    /** From the longest unit to the shortest. */
    public static final TimeUnits[] ORDERED = { DAY, HOUR, MINUTE, SECOND, MILLISECOND };

    public final long factor;
    public final long millis;
    public final String suffix;

    private TimeUnits(long factor, String suffix) {
        this.factor = factor;
        this.millis = factor;
        this.suffix = suffix;
    }
}
