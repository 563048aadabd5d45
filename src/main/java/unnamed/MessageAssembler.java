package unnamed;

/**
 * Collects the text of a message that arrives in several parts; the header of
 * the first part gives the number of parts to expect.
 */
public final class MessageAssembler {
    private StringBuffer messageBuffer = new StringBuffer();
    private int receivedCount = 0;
    private int expectedCount;
    private ResponseMessage message;

    public MessageAssembler(ResponseMessage m) {
        expectedCount = m.getHeaders().getInt(StringDecoder.decode(""));
        m.getHeaders().evict(StringDecoder.decode(""));
        m.getHeaders().evict(StringDecoder.decode(""));
        message = m;
        Logger.logVerboseIfEnabled(StringDecoder.decode("") + message);
        appendPart(m);
    }

    public final boolean isDone() {
        return receivedCount == expectedCount;
    }

    public final void appendPart(ResponseMessage m) {
        ++receivedCount;
        Logger.logVerboseIfEnabled(StringDecoder.decode("") + m.getText());

        messageBuffer.append(m.getText());
        Logger.logVerboseIfEnabled(StringDecoder.decode("") + messageBuffer);
    }

    public final ResponseMessage build() {
        message.setMessage(messageBuffer.toString());
        return message;
    }
}
