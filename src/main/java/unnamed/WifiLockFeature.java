package unnamed;

import android.net.wifi.WifiManager;
import android.provider.Settings;

public class WifiLockFeature extends Plugin {
	WifiManager.WifiLock wifiLock;

	private static String describePowerSaveMode(int mode) {
		String result;
		switch (mode) {
			case 0:
				result = StringDecoder.lookupString("");
				break;
			case 1:
				result = StringDecoder.lookupString("");
				break;
			case 2:
				result = StringDecoder.lookupString("");
				break;
			default:
				result = StringDecoder.lookupString("") + mode + ")";
				break;
		}
		return result;
	}

	@Override
	public final void onDestroy() {
		wifiLock.release();
		wifiLock = null;
	}

	@Override
	public final String getName() {
		return StringDecoder.lookupString("");
	}

	@Override
	public final String describe() {
		WifiManager wifi = (WifiManager) DeviceInfo3.service(context, StringDecoder.lookupString(""), WifiManager.class);
		wifiLock = wifi.createWifiLock(StringDecoder.lookupString(""));
		wifiLock.setReferenceCounted(false);
		ConfigProperties prefs = AppSettings.getSettings();
		prefs.addNamedListener(StringDecoder.lookupString(""), new SemaphoreCallback(this));
		int current_mode = Settings.System.getInt(context.getContentResolver(), StringDecoder.lookupString(""), 0);
		Logger.info(StringDecoder.lookupString("") + describePowerSaveMode(current_mode));
		if (current_mode != 2)
			Logger.warning(StringDecoder.lookupString(""));
		return null;
	}
}
