package unnamed;

public final class DurationFormatter {
	private long amount;

	private DurationFormatter(long duration, TimeUnits durationUnit) {
		amount = durationUnit.factor * duration;
	}

	private String formatRange(TimeUnits big, TimeUnits small, int length) {
		long remaining = amount;
		StringBuffer buf = null;
		int parts = 0;
		TimeUnits arr[] = TimeUnits.ORDERED;
		for (int i = 0; i < arr.length; i++) {
			TimeUnits type = arr[i];
			if (type == big) {
				buf = new StringBuffer();
				if (remaining < 0L) {
					remaining = -remaining;
					buf.append("-");
				}
			}
			if (buf != null && remaining >= type.factor) {
				if (buf.length() != 0)
					buf.append(" ");
				buf.append(remaining / type.factor + type.suffix);
				remaining = remaining % type.factor;
				parts++;
			}
			if (type == small || (length > 0 && parts >= length))
				break;
		}
		if (buf == null)
			return "";

		return buf.length() != 0 ? buf.toString() : "0" + small.suffix;
	}

	public static String format(long duration) {
		return formatDefault(duration);
	}

	private static String formatDefault(long duration) {
		return create(duration, TimeUnits.DEFAULT_UNIT).toString();
	}

	public static String formatShort(long duration) {
		return formatWithDigits(duration, -1);
	}

	public static String formatWithDigits(long duration, int length) {
		return create(duration, TimeUnits.SHORTEST).toString(length);
	}

	private static DurationFormatter create(long duration, TimeUnits durationUnit) {
		return new DurationFormatter(duration, durationUnit);
	}

	public static String formatBetween(long duration, TimeUnits durationUnit, TimeUnits big, TimeUnits small) {
		return new DurationFormatter(duration, durationUnit).formatRange(big, small, 2);
	}

	private String toString(int length) {
		return formatRange(TimeUnits.LONGEST, TimeUnits.SHORTEST, length);
	}

	public final String toString() {
		return toString(-1);
	}
}
