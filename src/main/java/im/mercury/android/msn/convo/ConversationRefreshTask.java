package im.mercury.android.msn.convo;

import unnamed.AppLogger;
import unnamed.ShakeDetector;
import unnamed.StringDecoder;

final class ConversationRefreshTask extends ShakeDetector {
	private ConversationActivity activity;

	ConversationRefreshTask(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override public final void onShake() {
		if (activity.session != null) {
			try {
				activity.refreshThrottled();
			} catch (Exception e) {
				AppLogger.logError(StringDecoder.decode(
						""), e);
			}
		}
	}
}
