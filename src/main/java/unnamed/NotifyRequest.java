package unnamed;

/** A command whose payload is a text document (its byte length ends the command line). */
public final class NotifyRequest extends TextMessage {
    public NotifyRequest(String keyword) {
        super(keyword);
    }

    public final void setContent(String content) {
        setBody(content);
    }
}
