package unnamed;

import im.mercury.android.msn.account.MsnAccounts;

final class SessionBroadcaster extends Thread {

	private NetworkEvent callback;

	SessionBroadcaster(String name, NetworkEvent callback) {
		super(name);
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			for (MsnSession account : MsnAccounts.getAll()) {
				if (account.isVisible()) {
                    account.getHost().getEventLog().logStateTo(ModeEnum.BROADCAST, this.callback);
                }
			}
		} catch (Exception e) {
			AppLogger2.logError(StringDecoder.decode(""), e);
		}
	}
}
