package unnamed;

import im.mercury.android.core.PrefsHolder;

/**
 * Switches kept in their own preferences file, each on unless turned off.
 */
public enum Toggles {
    /** Load the contact list as soon as its screen opens and show its status header. */
    PUSH;

    private static final PrefsHolder store = new PrefsHolder(StringDecoder.decode(""));

    public final boolean isEnabled() {
        return store.getPreferences().getBoolean(name(), true);
    }
}
