package im.mercury.android.msn.convo;

import unnamed.AppLogger;
import unnamed.ScheduledTask;
import unnamed.StringDecoder;

final class ConversationRefreshTask extends ScheduledTask {
	private ConversationActivity activity;

	ConversationRefreshTask(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override public final void onTrigger() {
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
