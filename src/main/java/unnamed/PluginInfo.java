package unnamed;

/**
 * The states the start-up probes ({@link LocatorBase}) report.
 */
public enum PluginInfo {
    AVAILABLE, UNAVAILABLE, ACTIVE, INACTIVE, PRIMARY, FALLBACK, DETECTED, NOT_DETECTED, FAILED, ERROR;

    /** Whether the state shows the App is not the genuine, complete install. */
    public final boolean isFlagged() {
        return this == UNAVAILABLE || this == INACTIVE || this == ERROR;
    }
}
