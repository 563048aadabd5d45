package unnamed;

import android.content.SharedPreferences;

import im.mercury.android.core.PrefStores;

import java.util.Map;

/**
 * The global settings: the keys below, kept in {@link AppSettings}' properties and stored in the preferences file
 * that {@link im.mercury.android.core.BootReceiver} reads its flag from.
 */
public final class ThemeHolder {
    public static final ConfigProperties config = AppSettings.getSettings();

    public static final Text instance = new Text(StringDecoder.decode(""));
    public static final Text localeSetting = new Text(StringDecoder.decode(""));
    public static final Text enabledAccountsSetting = new Text(StringDecoder.decode(""));
    public static final Text landscapeTheme = new Text(StringDecoder.decode(""));
    public static final Text defaultTheme = new Text(StringDecoder.decode(""));
    public static final Text lastPrompt = new Text(StringDecoder.decode(""));
    public static final Text reminder = new Text(StringDecoder.decode(""));
    public static final Text agreement = new Text(StringDecoder.decode(""));
    public static final Text privacy = new Text(StringDecoder.decode(""));
    public static final Text locale = new Text(StringDecoder.decode(""));

    public static final Flag theme = new Flag(StringDecoder.decode(""));
    public static final Flag refreshSetting = new Flag(StringDecoder.decode(""));
    public static final Flag richChatEnabled = new Flag(StringDecoder.decode(""));
    public static final Flag showTitleBar = new Flag(StringDecoder.decode(""));
    public static final Flag listMode = new Flag(StringDecoder.decode(""));
    public static final Flag darkTheme = new Flag(StringDecoder.decode(""));
    public static final Flag avatarBorders = new Flag(StringDecoder.decode(""));
    public static final Flag statusColors = new Flag(StringDecoder.decode(""));
    public static final Flag LARGE_THEME = new Flag(StringDecoder.decode(""));
    public static final Flag UNREAD_THEME = new Flag(StringDecoder.decode(""));
    public static final Flag MSN_THEME = new Flag(StringDecoder.decode(""));
    public static final Flag flag = new Flag(StringDecoder.decode(""));

    /** The settings now in force. */
    public static final ThemeHolder current = new ThemeHolder();
    public static final ThemeHolder currentTheme = current;

    /** Whether the stored settings have been loaded. */
    public static boolean applied;
    /** The enabled accounts, separated by ';'. */
    public static String accounts = "";

    private ThemeHolder() {
    }

    public String getLocaleName() {
        return localeSetting.get();
    }

    public String getName() {
        return instance.getProperty("");
    }

    private static SharedPreferences preferences() {
        return PrefStores.authStore.getPreferences();
    }

    public static synchronized void ensureLoaded() {
        if (!applied) {
            for (Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
                if (entry.getValue() != null) {
                    config.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            applied = true;
            refresh();
        }
    }

    public static ConfigProperties loadSettings() {
        ensureLoaded();
        return config;
    }

    /** Takes up the values that depend on the settings. */
    public static void refresh() {
        accounts = enabledAccountsSetting.getProperty("");
    }

    public static synchronized void save() {
        SharedPreferences.Editor editor = preferences().edit();
        editor.clear();
        for (String key : config.keys()) {
            String value = config.getProperty(key);
            if (String.valueOf(true).equals(value) || String.valueOf(false).equals(value)) {
                editor.putBoolean(key, Boolean.parseBoolean(value)); // read as a flag, as BootReceiver reads its own
            } else {
                editor.putString(key, value);
            }
        }
        editor.commit();
    }

    public static void commit() {
        save();
        refresh();
    }

    /** Drops the changes not saved and loads the stored settings again. */
    public static synchronized void resetCache() {
        config.clearWithoutListeners();
        applied = false;
        ensureLoaded();
    }

    /** Removes all the global settings. */
    public static synchronized void clearData() {
        config.clear();
        save();
        refresh();
    }

    public static int parseColor(String key) {
        return config.getInt(key);
    }

    /** A setting holding text or a number. */
    public static final class Text extends PropertyKey {
        Text(String key) {
            super(config, key);
        }

        public String get() {
            return getString();
        }

        public void set(String value) {
            setString(value);
        }

        public void set(int value) {
            setInt(value);
        }

        public boolean isSet() {
            return isStored();
        }

        public boolean hasValue() {
            return isStored();
        }

        public boolean isChecked() {
            return isStored();
        }

        public boolean isDismissed() {
            return isStored();
        }

        public String getValue() {
            return getString();
        }

        public void setValue(String value) {
            setString(value);
        }

        public void clear() {
            remove();
        }

        public String[] getItems(String delimiter) {
            return getStrings(delimiter);
        }

        public void setItems(String[] values, String delimiter) {
            setStrings(values, delimiter);
        }

        public void add(Runnable listener) {
            addCallback(listener);
        }
    }

    /** A setting that is on or off. */
    public static final class Flag extends PropertyKey {
        Flag(String key) {
            super(config, key);
        }

        public boolean get() {
            return getBool();
        }

        public boolean isEnabled() {
            return getBool();
        }

        public boolean isActive() {
            return getBool();
        }

        public boolean isSupported() {
            return exists();
        }

        public void setValue(boolean value) {
            setBool(value);
        }

        public void addListener(Runnable listener) {
            addCallback(listener);
        }
    }
}
