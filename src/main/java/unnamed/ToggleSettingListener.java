package unnamed;

// Applies the boolean setting stored under the given key, once the player and playback are available.
final class ToggleSettingListener extends StringCallback {

	private SessionController host;

	ToggleSettingListener(SessionController host) {
		this.host = host;
	}

	public final void onString(String key) {
		if (host.d.isConnected()) {
			if (host.player == null) {
				AppLogger.logMessage(StringDecoder.lookupString(""));
				return;
			}
			if (host.playback == null) {
				AppLogger.logMessage(StringDecoder.lookupString(""));
				return;
			}
			boolean newValue = host.d.getContext().getBoolean(key);
			host.applySetting(newValue, false);
		}
	}

}
