package unnamed;

public final class RuntimeInfo {

	private static String platformName, platformVersion;

	private static long startTime;

	public static long getStartTime() {
		return startTime;
	}

	public static long getUptimeMillis() {
		return System.currentTimeMillis() - startTime;
	}

	public static String getUptimeText() {
		return DurationFormatter.format(System.currentTimeMillis() - startTime);
	}

	public static String getPlatformName() {
		return platformName;
	}

	public static String getPlatformVersion() {
		return platformVersion;
	}

	public static void init() {
		platformName = Platform.getName();
		platformVersion = Platform.getVersion();
		startTime = System.currentTimeMillis();
	}
}
