package unnamed;

import android.content.Intent;

import im.mercury.android.debug.SafeBroadcastReceiver;

final class DebugIntentHandler extends SafeBroadcastReceiver {

	private NetworkStateReceiver debugHost;

	DebugIntentHandler(NetworkStateReceiver debugHost, String name) {
		super(name);
		this.debugHost = debugHost;
	}

	@Override
	public final void handleIntent(Intent intent) {
		debugHost.logNetworkChange(intent);
	}
}
