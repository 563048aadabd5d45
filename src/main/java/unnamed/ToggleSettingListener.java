package unnamed;

// Applies the boolean setting stored under the given key, once the player and playback are available.
final class ToggleSettingListener extends StringCallback {

	private SessionController host;

	ToggleSettingListener(SessionController host) {
		this.host = host;
	}

	public final void onString(String key) {
		if (host.account.isConnected()) {
			if (host.session == null) {
				AppLogger.logMessage(StringDecoder.lookupString(""));
				return;
			}
			if (host.playback == null) {
				AppLogger.logMessage(StringDecoder.lookupString(""));
				return;
			}
			boolean newValue = host.account.getContext().getBoolean(key);
			host.notifyChanged(newValue, false);
		}
	}

}
