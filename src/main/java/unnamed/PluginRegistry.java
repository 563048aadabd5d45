package unnamed;

/**
 * Runs the probes of the install once and keeps their summary: "name=state" pairs.
 */
public final class PluginRegistry {
    private static final LocatorBase[] probes = {
        new PermissionProvider(), new StatusProvider(), new ProfileProvider(), new NetworkRegionProbe()
    };

    private static String summary;
    private static boolean flagged;

    public static synchronized String loadSummary() {
        if (summary == null) {
            StringBuilder sb = new StringBuilder();
            boolean anyFlagged = false;
            for (LocatorBase probe : probes) {
                PluginInfo state = probe.getPayload();
                anyFlagged |= state.isFlagged();
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(probe.getName()).append('=').append(state);
            }
            flagged = anyFlagged;
            summary = sb.toString();
        }
        return summary;
    }

    public static boolean isSummaryFlagged() {
        loadSummary();
        return flagged;
    }
}
