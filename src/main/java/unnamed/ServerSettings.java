package unnamed;

/** The override setting that points the client at another chat server (e.g. one on this machine). */
public final class ServerSettings {
	public static final ServerSettings INSTANCE = new ServerSettings(new SessionRequest("server.override"), "mercury.server");

	private final SessionRequest setting;
	private final String systemKey;

	private ServerSettings(SessionRequest setting, String systemKey) {
		this.setting = setting;
		this.systemKey = systemKey;
	}

	public final boolean hasOverride() {
		String host = this.getOverride();
		return host != null && host.length() > 0;
	}

	/** The stored setting, else the system property of the same meaning. */
	public final String getOverride() {
		String host = this.setting.getString();
		if (host == null || host.trim().length() == 0) {
			host = System.getProperty(this.systemKey);
		}
		return host == null ? null : host.trim();
	}
}
