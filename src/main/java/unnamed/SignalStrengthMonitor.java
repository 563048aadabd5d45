package unnamed;

import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import im.mercury.android.debug.SafeBroadcastReceiver;

import java.util.HashMap;
import java.util.Map;

/** Follows the WiFi signal level and logs each change of it. */
public class SignalStrengthMonitor extends ActionReceiverBase {
	private static final Map levels = new HashMap();

	/** Logs the level reported by the named source when it differs from the last one. */
	static void notifyLevel(String source, Object level) {
		synchronized (levels) {
			if (StringUtil.isEqual(String.valueOf(levels.get(source)), String.valueOf(level))) {
				return;
			}
			levels.put(source, level);
		}
		Logger.info(source + StringDecoder.decode("") + level);
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}

	@Override
	protected final SafeBroadcastReceiver createReceiver() {
		return new SignalStrengthReceiver2(StringDecoder.decode(""));
	}

	@Override
	protected final void configureFilter(IntentFilter filter) {
		filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
	}
}
