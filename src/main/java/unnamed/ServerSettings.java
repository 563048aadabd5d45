package unnamed;

/** The override setting that points the client at another chat server (e.g. one on this machine). */
public final class ServerSettings {
	public static final ServerSettings INSTANCE = new ServerSettings(new SessionRequest(StringDecoder.decode("")));

	private final SessionRequest setting;

	private ServerSettings(SessionRequest setting) {
		this.setting = setting;
	}

	public final boolean hasOverride() {
		String host = this.getOverride();
		return host != null && host.length() > 0;
	}

	/** The stored setting, {@code host:port} or a host name. */
	public final String getOverride() {
		String host = this.setting.getString();
		return host == null ? null : host.trim();
	}

	/** Points the client at another server; null points it back at the network's own. */
	public final void setOverride(String host) {
		if (host == null) {
			this.setting.remove();
		} else {
			this.setting.setString(host);
		}
	}
}
