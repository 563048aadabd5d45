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
		Activity activity = self.activityRef
				.get();
		if (activity == null)
			return;
		// create the ad loader on first use
		if (self.adRequester == null) {
			WeakReference parent = new WeakReference(
					activity.getApplicationContext());
			self.adRequester = new AdConfigLoader(parent, this.key);
		}

		if (!self.visible) {
			self.ready = false;
		} else {
			self.adRequester.refreshConfig();
			self.config = self.adRequester.getConfig();
			if (self.config == null) {
				// retry later unless in test mode
				if (!StatusFlags.serverError)
					self.scheduler.schedule(this, 30L, TimeUnit.SECONDS);
			} else {
				self.scheduleAdRequest();
			}
		}
	}
}
