package unnamed;

// How the contact list's groups open when the list is built, as chosen in the account's settings.
public enum AppStartMode {
    EXPANDED, RESTORED;

    public static AppStartMode parse(String name) {
        for (AppStartMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return null;
    }
}
