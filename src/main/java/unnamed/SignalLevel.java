package unnamed;

/** A WiFi signal level as WifiManager.calculateSignalLevel(rssi, 5) gives it. */
public enum SignalLevel {
	NONE, POOR, FAIR, GOOD, EXCELLENT;

	public static SignalLevel fromLevel(int level) {
		return values()[Math.max(0, Math.min(level, values().length - 1))];
	}
}
