package unnamed;

public final class PlatformInfo {
	private static final String platformProperty = Platform.property(StringDecoder.decode(""));

	static {
		Platform.property(StringDecoder.decode(""));
	}

	public static boolean isPlatformEquals() {
		return platformProperty.equals(StringDecoder.decode(""));
	}

	public static boolean isPlatformPrefix() {
		return platformProperty.startsWith(StringDecoder.decode(""));
	}
}
