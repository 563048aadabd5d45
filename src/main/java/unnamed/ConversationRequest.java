package unnamed;

public final class ConversationRequest extends PropertyKey {
    public ConversationRequest(ConfigProperties configProperties, String key) {
        super(configProperties, key);
    }
}
