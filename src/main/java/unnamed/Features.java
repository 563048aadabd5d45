package unnamed;

import im.mercury.android.core.PrefsHolder;

/**
 * Switchable features, kept in their own preferences file.
 */
public final class Features {
    private static final PrefsHolder store = new PrefsHolder(StringDecoder.decode(""));

    /** Keep the account's picture files on external storage. */
    public static final Feature externalStorage = new Feature(StringDecoder.decode(""), true);

    /** Open the stored contact list at once while the account signs in. */
    public static final Feature contactListFeature = new Feature(StringDecoder.decode(""), false);

    /** Sign in again by itself after the connection fails. */
    public static final Feature retryAllowed = new Feature(StringDecoder.decode(""), true);

    /** Let accounts go online (off keeps every account signed out). */
    public static final Feature online = new Feature(StringDecoder.decode(""), true);

    /** Reach the server through the alternate (HTTP) transport instead of a direct socket. */
    public static final Feature alternateTransport = new Feature(StringDecoder.decode(""), false);

    public static final class Feature {
        private final String key;
        private final boolean defaultValue;

        Feature(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public final boolean isEnabled() {
            return store.getPreferences().getBoolean(key, defaultValue);
        }
    }
}
