package unnamed;

/**
 * The kinds of notification a contact, group or account can customise, each stored under its name.
 */
public final class NotificationStyle {
    public static final NotificationStyle INCOMING = new NotificationStyle(StringDecoder.decode(""), StringDecoder.decode(""));
    public static final NotificationStyle UPDATED = new NotificationStyle(StringDecoder.decode(""), StringDecoder.decode(""));
    public static final NotificationStyle DEFAULT = new NotificationStyle(StringDecoder.decode(""), StringDecoder.decode(""));

    public static final NotificationStyle STYLE_1 = INCOMING;
    public static final NotificationStyle STYLE_2 = UPDATED;
    public static final NotificationStyle STYLE_3 = DEFAULT;
    public static final NotificationStyle SUMMARY = DEFAULT;

    private static final NotificationStyle[] ALL = { INCOMING, UPDATED, DEFAULT };

    private final String name;
    private final String title;

    private NotificationStyle(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public static NotificationStyle[] getAll() {
        return ALL.clone();
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return ResourceLookup.getString(title);
    }

    @Override
    public String toString() {
        return name;
    }
}
