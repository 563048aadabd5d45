package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeStamp {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""),
            Locale.US);
    private static TimeStamp defaultValue = new TimeStamp(StringDecoder.decode(""), 0L);
    private final String string;
    private long time;

    // --- Constructors ---

    public TimeStamp(String string) {
        this(string, -1L);
    }

    private TimeStamp(String string, long time) {
        this.string = string;
        this.time = time;
    }

    // --- Private methods ---

    private static long parseTime(String stamp) {
        return DateUtils.parseTimestamp(stamp);
    }

    // --- Public / Package-level methods ---

    public static String stringOf(TimeStamp stamp) {
        return stamp == null ? defaultValue.getString() : stamp.getString();
    }

    public static String toString(long timeMillis) {
        return dateFormat.format(new Date(timeMillis));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TimeStamp && ((TimeStamp) obj).getTime() == getTime();
    }

    public final String getString() {
        return string;
    }

    public final long getTime() {
        if (time == -1L) {
            time = parseTime(string);
        }
        return time;
    }

    public final boolean isBefore(TimeStamp other) {
        return getTime() < other.getTime();
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + string + ", " + getTime() + "]";
    }
}
