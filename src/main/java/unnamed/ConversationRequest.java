package unnamed;

public final class ConversationRequest extends PropertyKey {
    public ConversationRequest(ConfigProperties configProperties, String key) {
        super(configProperties, key);
    }

    public final boolean get() {
        return getBool();
    }

    public final boolean isEnabled() {
        return getBool();
    }

    public final int getValue() {
        return getInt();
    }

    public final void setValue(String value) {
        setString(value);
    }
}
