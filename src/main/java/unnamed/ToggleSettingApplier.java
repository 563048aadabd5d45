package unnamed;

// Applies the boolean setting stored under the given key.
final class ToggleSettingApplier extends StringCallback {

	private SessionController host;
	
	ToggleSettingApplier(SessionController host) {
		this.host = host;
	}
	
	public final void onString(String key) {
		if (host.account.isConnected()) {
			boolean newValue = host.account.getContext().getBoolean(key);
			host.notifyChanged(newValue, false);
		}
	}

}
