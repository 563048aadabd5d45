package unnamed;

/**
 * Configuration settings applicable to all parts of the application.
 */
public class AppSettings {

    private static final ConfigProperties settings = new ConfigProperties();
    public static final SessionRequest CONFIG_DEFAULT = new SessionRequest(StringDecoder.decode(""));
    public static final SessionRequest CONFIG_ALT;
    public static final SessionRequest CONFIG_EXTRA;

    static {
        new SessionRequest(StringDecoder.decode(""));
        CONFIG_ALT = new SessionRequest(StringDecoder.decode(""));
        CONFIG_EXTRA = new SessionRequest(StringDecoder.decode(""));
    }

    public static boolean isSetTo(String name, String value) {
        return settings.isSetTo(name, value);
    }

    public static boolean hasNonEmptyProperty(String key) {
        String value = getProperty(key);
        return value != null && value.trim().length() > 0;
    }

    public static boolean hasKey(String key) {
        return settings.hasKey(key);
    }

    public static ConfigProperties getSettings() {
        return settings;
    }

    public static int getIntOrDefault(String key) {
        return settings.getInt(key, 3);
    }

    public static long getLong(String key) {
        return settings.getLong(key);
    }

    public static int getInt(String key) {
        return settings.getInt(key);
    }

    public static boolean getBoolean(String key) {
        return settings.getBoolean(key);
    }

    public static String getProperty(String key) {
        return settings.getProperty(key);
    }

    public static String getProperty(String key, String defaultValue) {
        return settings.getProperty(key, defaultValue);
    }

    public static void setProperty(String key, String value) {
        settings.setProperty(key, value);
    }
}
