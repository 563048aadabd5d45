package unnamed;

import im.mercury.android.msn.account.MsnAccounts;

/**
 * The track the device's music player reports, as gathered from its broadcasts.
 */
final class MediaState {
    static String trackTitle;
    static String trackArtist;
    static boolean playing;
    static boolean loggingEnabled;
    // action whose broadcasts are reported in full, once
    static String debugAction = StringDecoder.decode("");

    private MediaState() {
    }

    static boolean isDebugAction(String action) {
        return debugAction != null && debugAction.length() > 0 && debugAction.equals(action);
    }

    static void reset() {
        trackTitle = null;
        trackArtist = null;
        playing = false;
        loggingEnabled = true;
    }

    // the track goes on each signed-in account's own row
    static void notifyChanged() {
        Logger.logDebugIfEnabled(StringDecoder.decode("") + playing + ": " + trackArtist + " - " + trackTitle);
        for (MsnSession session : MsnAccounts.getSessions()) {
            if (session.isConnected()) {
                session.getSelfNode().currentMedia = playing && trackTitle != null ? (trackArtist != null ? trackArtist + " - " : "") + trackTitle : null;
                session.getStateHandler().recordItem(session.getSelfNode(), EventType.UPDATED);
            }
        }
    }
}
