package unnamed;

public enum AppState {
	ONLINE("NLN", "Online"), BUSY("BSY", "Busy"), IDLE("IDL", "Idle"), BE_RIGHT_BACK("BRB", "Be right back"),
	AWAY("AWY", "Away"), ON_THE_PHONE("PHN", "On the phone"), OUT_TO_LUNCH("LUN", "Out to lunch"),
	APPEAR_OFFLINE("HDN", "Appear offline"), OFFLINE("FLN", "Offline"),
	DISCONNECTED("DIS", "Disconnected"), PENDING("PND", "Pending"), BLOCKED("BLK", "Blocked"), ALERT("ALR", "Alert"),
	INTERRUPT("INT", "Interrupt"), UNSET("UNS", "Unset"), NONE("NON", "None"), ALL("ALL", "All");

	/** The states a user can choose, in menu and spinner order. */
	public static final AppState[] VALUES = { ONLINE, BUSY, BE_RIGHT_BACK, AWAY, ON_THE_PHONE, OUT_TO_LUNCH, APPEAR_OFFLINE };
	public static int defaultState = 0;
	/** The presence an account signs in with unless another is chosen, and the icon of an account not signed in. */
	public static final AppState DEFAULT = ONLINE;

	private final String key;
	private final String title;

	AppState(String key, String title) {
		this.key = key;
		this.title = title;
	}

	public final String getLabel() {
		return key;
	}

	public final String getValue() {
		return key;
	}

	public final String getTitle() {
		return title;
	}

	public final String toKey() {
		return name();
	}

	public final boolean hasStatus() {
		return selectionValue() >= 0;
	}

	public final boolean isValid() {
		return this != UNSET;
	}

	public final int selectionValue() {
		for (int i = 0; i < VALUES.length; i++) {
			if (VALUES[i] == this) return i;
		}
		return -1;
	}

	public static String[] labels() {
		String[] labels = new String[VALUES.length];
		for (int i = 0; i < VALUES.length; i++) labels[i] = VALUES[i].title;
		return labels;
	}

	public static AppState fromLabel(String label) {
		for (AppState state : VALUES) {
			if (state.title.equals(label)) return state;
		}
		return VALUES[defaultState];
	}

	public static AppState fromKey(String key, AppState fallback) {
		for (AppState state : values()) {
			if (state.name().equals(key)) return state;
		}
		return fallback;
	}

	public static AppState parse(String value) {
		return parse(value, UNSET);
	}

	public static AppState parse(String value, AppState fallback) {
		for (AppState state : values()) {
			if (state.key.equalsIgnoreCase(value) || state.name().equalsIgnoreCase(value)) return state;
		}
		return fallback;
	}
}
