package unnamed;

import im.mercury.android.core.PrefsHolder;

/**
 * Keeps the value the update server answered for the last probe summary sent.
 */
public final class UpdateRecorder {
    private static final PrefsHolder store = new PrefsHolder("update");

    public static void record(String summary, int value) {
        store.getPreferences().edit()
                .putString("summary", summary)
                .putInt("value", value)
                .putLong("time", System.currentTimeMillis())
                .commit();
    }
}
