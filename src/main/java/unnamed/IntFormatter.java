package unnamed;

public final class IntFormatter {
	private IntFormatter() {
	}

	public static String format(int value) {
		return String.valueOf(value);
	}
}
