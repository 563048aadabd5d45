package unnamed;

/**
 * Kind of an item: the network prefix of an address ("1:name"), and the origin/reason codes stored with items.
 */
public enum ContextHelper {
	DEFAULT(1), DEFAULT_KIND(1), CONTACT(1), GENERIC(1), PROFILE(1),
	PREFIXED(2), LOCAL(3), SYSTEM(4), SERVICE(5), FILE(6), GROUP(9), EXTERNAL(32), WEB(33), WEB_LINK(34),
	CACHED(100), BUNDLED(101), EMBEDDED(102), BLOCKED(103), REMOTE(104), UPDATABLE(105),
	SIMPLE(110), TIMED(111), OTHER(112), STANDARD(113), CONNECTED(114),
	TLS(120), SSL(121), HTTPS(122);

	private final int code;

	ContextHelper(int code) {
		this.code = code;
	}

	public final int getCode() {
		return code;
	}

	public final int getValue() {
		return code;
	}

	public final String getPrefix() {
		return String.valueOf(code);
	}

	public static ContextHelper fromCode(int code) {
		for (ContextHelper kind : values()) {
			if (kind.code == code) return kind;
		}
		throw new IllegalArgumentException(String.valueOf(code));
	}

	public static ContextHelper fromId(int id) {
		return fromCode(id);
	}

	public static ContextHelper lookupPrefix(String prefix) {
		for (ContextHelper kind : values()) {
			if (kind.getPrefix().equals(prefix)) return kind;
		}
		return null;
	}

	public static ContextHelper fromPrefix(String prefix) {
		ContextHelper kind = lookupPrefix(prefix);
		if (kind == null) throw new IllegalArgumentException(prefix);
		return kind;
	}

	public static ContextHelper parse(String prefix, ContextHelper fallback) {
		ContextHelper kind = prefix == null ? null : lookupPrefix(prefix);
		return kind == null ? fallback : kind;
	}
}
