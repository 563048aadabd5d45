package unnamed;

// How the contact list is laid out, as chosen in the account's settings.
public enum ContactListLayout {
    FLAT, BY_GROUP, BY_STATUS, BY_GROUP_AND_STATUS;

    public static final ContactListLayout MODE_PLAIN = FLAT;
    public static final ContactListLayout GROUPED = BY_GROUP;
    public static final ContactListLayout SINGLE = BY_STATUS;
    public static final ContactListLayout MIXED = BY_GROUP_AND_STATUS;

    public static ContactListLayout fromAccount(ProtocolClient client) {
        String name = client.getContext().getProperty(StringDecoder.decode(""), BY_GROUP.name());
        for (ContactListLayout mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return BY_GROUP;
    }

    public static ContactListLayout fromSession(ProtocolClient client) {
        return fromAccount(client);
    }

    public static ContactListLayout getMode(ProtocolClient client) {
        return fromAccount(client);
    }
}
