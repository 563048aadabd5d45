package unnamed;

public final class PlatformInfo {
	private static final String platformProperty = System.getProperty(StringDecoder.decode(""));

	static {
		System.getProperty(StringDecoder.decode(""));
	}

	public static boolean isPlatformEquals() {
		return platformProperty.equals(StringDecoder.decode(""));
	}

	public static boolean isPlatformPrefix() {
		return platformProperty.startsWith(StringDecoder.decode(""));
	}
}
