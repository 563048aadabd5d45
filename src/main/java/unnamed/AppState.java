package unnamed;

public enum AppState {
	ONLINE(StringDecoder.decode(""), StringDecoder.decode("")), BUSY(StringDecoder.decode(""), StringDecoder.decode("")), IDLE(StringDecoder.decode(""), StringDecoder.decode("")), BE_RIGHT_BACK(StringDecoder.decode(""), StringDecoder.decode("")),
	AWAY(StringDecoder.decode(""), StringDecoder.decode("")), ON_THE_PHONE(StringDecoder.decode(""), StringDecoder.decode("")), OUT_TO_LUNCH(StringDecoder.decode(""), StringDecoder.decode("")),
	APPEAR_OFFLINE(StringDecoder.decode(""), StringDecoder.decode("")), OFFLINE(StringDecoder.decode(""), StringDecoder.decode("")),
	DISCONNECTED(StringDecoder.decode(""), StringDecoder.decode("")), PENDING(StringDecoder.decode(""), StringDecoder.decode("")), BLOCKED(StringDecoder.decode(""), StringDecoder.decode("")), ALERT(StringDecoder.decode(""), StringDecoder.decode("")),
	INTERRUPT(StringDecoder.decode(""), StringDecoder.decode("")), UNSET(StringDecoder.decode(""), StringDecoder.decode("")), NONE(StringDecoder.decode(""), StringDecoder.decode("")), ALL(StringDecoder.decode(""), StringDecoder.decode(""));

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
