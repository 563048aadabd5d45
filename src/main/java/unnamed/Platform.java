package unnamed;

//运行时平台标识类
public final class Platform {
	
	private static String systemProperty;
	
	// 静态初始化
	static {	
		// 结果未使用
		property(StringDecoder.lookupString(""));
		systemProperty = property(StringDecoder.lookupString(""));
	}
	
	// a system property; a hidden name that is empty names none, and reads as empty
	static String property(String name) {
		return name.isEmpty() ? "" : System.getProperty(name);
	}

	// 运行时名称
	public static String getName() {
		return systemProperty;
	}

	// 运行时版本
	public static String getVersion() {
		return property(StringDecoder.lookupString(""));
	}

	// 判断系统属性值是否包含指定字符串
	public static boolean matchesRuntime() {
		return systemProperty.contains(StringDecoder.lookupString(""));
	}

	// 设备上运行时的各项开关
	public static boolean isAlternateMode() {
		return matchesRuntime();
	}

	public static boolean isEnabled() {
		return matchesRuntime();
	}

	public static boolean isLowMemory() {
		return matchesRuntime();
	}

	public static boolean isReopenRequired() {
		return matchesRuntime();
	}

	// 不在设备上运行（测试、开发）
	public static boolean isTestMode() {
		return !matchesRuntime();
	}

	public static boolean isDebugBuild() {
		return !matchesRuntime();
	}

	public static String formatDateTime(long time) {
		return DateUtils.formatDateTime(time);
	}
}
