package unnamed;

/** The hints shown one after another under the sign-in progress. */
public final class PendingItem {
	private static final String[] KEYS = {
		StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString("")
	};

	private final int index;

	private PendingItem(int index) {
		this.index = index;
	}

	/** The hint after the given one; the first one after none. */
	public static PendingItem next(PendingItem current) {
		return new PendingItem(current == null ? 0 : (current.index + 1) % KEYS.length);
	}

	public final String getDescription() {
		return ResourceLookup.translate(KEYS[index]);
	}
}
