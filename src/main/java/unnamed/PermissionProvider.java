package unnamed;

import im.mercury.android.core.AppInfo;
import im.mercury.android.core.BaseActivity;

public class PermissionProvider extends LocatorBase {

	@Override
	public final PluginInfo getPayload() {
		PluginInfo status;
		try {
			status = AppInfo.hasAccount() ? PluginInfo.AVAILABLE
					: PluginInfo.UNAVAILABLE;
			if (status == PluginInfo.UNAVAILABLE) {
				Logger
						.warning(StringDecoder.lookupString("")
								+ BaseActivity.getAppContext().getPackageName());
			}
		} catch (Throwable e) {
			status = PluginInfo.ERROR;
		}
		return status;
	}

	@Override
	public final String getName() {
		return StringDecoder.lookupString("");
	}

}
