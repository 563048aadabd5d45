package unnamed;

/** How a session is being ended: the flags given with the reason. */
public enum ActionFlags {
	DEFAULT, CONNECTED, BACKGROUND, OFFLINE;

	/** The flags a quit from the account list ends every session with. */
	public static final ActionFlags quitAction = CONNECTED;
	public static final ActionFlags quitFlags = OFFLINE;

	public final boolean matchesAny(ActionFlags[] flags) {
		if (flags == null) return false;
		for (ActionFlags flag : flags) {
			if (flag == this) return true;
		}
		return false;
	}
}
