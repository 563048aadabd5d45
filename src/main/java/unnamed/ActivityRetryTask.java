package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

final class ActivityRetryTask implements Runnable {

	private WeakReference owner;

	private String key;

	public ActivityRetryTask(StatusFlags owner, String key) {
		this.owner = new WeakReference(owner);
		this.key = key;
	}

	@Override
	public final void run() {
		StatusFlags self = (StatusFlags) this.owner.get();
		if (self == null)
			return;
		Activity activity = (Activity) self.activityRef
				.get();
		if (activity == null)
			return;
		// create the ad loader on first use
		if (self.adLoader == null) {
			WeakReference parent = new WeakReference(
					activity.getApplicationContext());
			self.adLoader = new AdConfigLoader(parent, this.key);
		}

		if (!self.initialized) {
			self.initialize();
		} else {
			self.adLoader.refreshConfig();
			self.config = self.adLoader.getConfig();
			if (self.config == null) {
				// retry later unless in test mode
				if (!StatusFlags.testMode)
					self.scheduler.schedule(this, 30L, TimeUnit.SECONDS);
			} else {
				self.showConfig();
			}
		}
	}
}
