package unnamed;

// How the contact list is laid out, as chosen in the account's settings.
public enum ConnectionState2 {
    FLAT, BY_GROUP, BY_STATUS, BY_GROUP_AND_STATUS;

    public static final ConnectionState2 MODE_PLAIN = FLAT;
    public static final ConnectionState2 GROUPED = BY_GROUP;
    public static final ConnectionState2 SINGLE = BY_STATUS;
    public static final ConnectionState2 MIXED = BY_GROUP_AND_STATUS;

    public static ConnectionState2 fromAccount(ProtocolClient client) {
        String name = client.getContext().getProperty(StringDecoder.decode(""), BY_GROUP.name());
        for (ConnectionState2 mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return BY_GROUP;
    }

    public static ConnectionState2 fromSession(ProtocolClient client) {
        return fromAccount(client);
    }

    public static ConnectionState2 getMode(ProtocolClient client) {
        return fromAccount(client);
    }
}
