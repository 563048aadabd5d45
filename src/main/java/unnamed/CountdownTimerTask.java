package unnamed;

import im.mercury.android.msn.account.AccountsActivity;

final class CountdownTimerTask extends NamedTask {
	
	private Watchdog watchdog;

	CountdownTimerTask(Watchdog watchdog, String name) {
		super(name, 1);
		this.watchdog = watchdog;
	}

	@Override
	public final void run() {
		if (!NetworkStateReceiver.isOffline()) {
			this.watchdog.remaining -= 1;
			if (this.watchdog.remaining <= 0) { // timeout
				this.stop(); // do NOT reset - remaining is reset in start()
				this.watchdog.fire();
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
		this.watchdog.remaining = this.watchdog.resetValue; // start of the countdown
		super.start();
	}
}
