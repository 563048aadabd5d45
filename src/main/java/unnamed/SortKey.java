package unnamed;

// The contact field the contact list is sorted by, as chosen in the account's settings.
public enum SortKey {
    ID, DISPLAY_NAME, PREFERRED_NAME, STATUS;

    public static SortKey fromClient(ProtocolClient client) {
        String name = client.getContext().getProperty(StringDecoder.decode(""), DISPLAY_NAME.name());
        for (SortKey key : values()) {
            if (key.name().equalsIgnoreCase(name)) {
                return key;
            }
        }
        return DISPLAY_NAME;
    }

    public static SortKey forAccount(ProtocolClient client) {
        return fromClient(client);
    }
}
