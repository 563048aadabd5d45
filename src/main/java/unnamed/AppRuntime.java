package unnamed;

import android.os.StrictMode;

import im.mercury.android.core.AndroidApplication;

public final class AppRuntime {

	// 判断标志值的低4位是否等于4
	public static boolean isFlagSet(int processFlag) {
		return (0xf & processFlag) == 0x00000004;
	}

	// 策略全部允许
	public static void permitAllThreadPolicy() {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	// 获取本地库目录
	public static String getNativeLibraryDir() {
		String result = null;
		try {
			result = AndroidApplication.getAppContext().getApplicationInfo().nativeLibraryDir;
		} catch (NoSuchFieldError e) {
			// Ignore
		} catch (Throwable ex) {
			result = StringDecoder.lookupString("") + ex;
		}
		return result;
	}	
}
