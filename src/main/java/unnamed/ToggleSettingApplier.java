package unnamed;

// Applies the boolean setting stored under the given key.
final class ToggleSettingApplier extends StringCallback {

	private SessionController host;
	
	ToggleSettingApplier(SessionController host) {
		this.host = host;
	}
	
	public final void onString(String key) {
		if (host.d.isConnected()) {
			boolean newValue = host.d.getContext().getBoolean(key);
			host.applySetting(newValue, false);
		}
	}

}
