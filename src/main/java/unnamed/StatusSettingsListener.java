package unnamed;

/** Sends the own status again when the account's settings change, so the published client details follow them. */
final class StatusSettingsListener extends StringCallback {
	private final SyncMessageHandler handler;

	StatusSettingsListener(SyncMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onString(String key) {
		if (handler.isReady()) {
			handler.sendStatusUpdate();
		}
	}
}
