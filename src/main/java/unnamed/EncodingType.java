package unnamed;

/** The message type a routed message names in its messaging headers. */
public enum EncodingType {
    MESSAGE("Text"), ACK("Control/Typing"), FILES("CustomEmoticon"), BLOB("Wink"), END("Nudge"), DATA("Data"),
    EMBEDDED("Signal/P2P");

    private final String name;

    EncodingType(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final boolean matches(String value) {
        return name.equalsIgnoreCase(value);
    }
}
