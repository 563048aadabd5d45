package unnamed;

import im.mercury.android.core.PrefsHolder;

/**
 * Keeps the value the update server answered for the last probe summary sent.
 */
public final class UpdateRecorder {
    private static final PrefsHolder store = new PrefsHolder(StringDecoder.decode(""));

    public static void record(String summary, int value) {
        store.getPreferences().edit()
                .putString(StringDecoder.decode(""), summary)
                .putInt(StringDecoder.decode(""), value)
                .putLong(StringDecoder.decode(""), System.currentTimeMillis())
                .commit();
    }
}
