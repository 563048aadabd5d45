/*
 * Mutable pair of long values with a "start:end" text form. serialize writes that form and
 * parseFrom reads it back. toString instead shows each value next to a FlagFormatter rendering of
 * it.
 */
package unnamed;

public final class TimeRange {
    private long start;
    private long end;

    private void clear() {
        this.start = 0L;
        this.end = 0L;
    }

    public final String serialize() {
        return this.start + ":" + this.end;
    }

    public final void setStart(long l) {
        this.start = l;
    }

    public final void parseFrom(String s) {
        // A null string resets both values to 0. Text without a colon is logged and changes
        // nothing.
        if (s == null) {
            this.clear();
        } else if (!s.contains(":")) {
            Logger.warning(StringDecoder.decode("") + s);
        } else {
            try {
                String[] parts = s.split(":");
                // Values are stored as they are parsed, so "5:x" sets start to 5, then fails on
                // the end. It logs a warning and keeps the old end value.
                this.start = Long.parseLong(parts[0]);
                this.end = Long.parseLong(parts[1]);
                return;
            }
            catch (NumberFormatException e) {
                Logger.logWarningException(StringDecoder.decode("") + s, e);
                return;
            }
        }
    }

    public final long getStart() {
        return this.start;
    }

    public final void setEnd(long l) {
        this.end = l;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + this.start + ":" + FlagFormatter.formatSessionFlags(this.start) + StringDecoder.decode("") + this.end + ":" + FlagFormatter.formatQualifiers(this.end) + "]";
    }
}
