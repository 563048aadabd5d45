package unnamed;

import im.mercury.android.msn.account.AccountsActivity;

final class CountdownTimerTask extends PeriodicTask {
	
	private PeriodicTask2 watchdog;

	CountdownTimerTask(PeriodicTask2 watchdog, String name) {
		super(name, 1);
		this.watchdog = watchdog;
	}

	@Override
	public final void run() {
		if (!NetworkStateReceiver.isOffline()) {
			this.watchdog.retryCount -= 1;
			if (this.watchdog.retryCount <= 0) { // timeout
				this.stop(); // do NOT reset - remaining is reset in start()
				this.watchdog.onTick();
			}
		}
		if (AccountsActivity.instance != null) {
            try { AccountsActivity.instance.refreshList(); } catch (Exception e) {
                AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, StringDecoder.decode("") +
                        AccountsActivity.instance);
            }
		}
	}

	@Override
	public final void start() {
		this.watchdog.retryCount = this.watchdog.maxRetries; // start of the countdown
		super.start();
	}
}
