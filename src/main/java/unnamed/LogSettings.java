package unnamed;

/// Whether verbose logging is on: the same test Logger uses for its verbose lines.
public final class LogSettings {
    public static boolean isVerboseEnabled() {
        return TrialInfo.getInstalled();
    }
}
