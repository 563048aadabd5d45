package unnamed;

import im.mercury.android.core.BaseActivity;

public final class DeviceFeatures {
	// 判断设备是否支持某项系统特性
	public static boolean hasDeviceFeature() {
		return BaseActivity.getAppContext().getPackageManager()
				.hasSystemFeature(StringDecoder.lookupString(""));
	}
}
