package unnamed;

public class ResponseMessage {

    private String text;
    private byte[] messageBytes;
    protected HeaderProperties headers;

    public ResponseMessage() {

    }

    public ResponseMessage(String contentType) {
        headers = new HeaderProperties();

        headers.setHeader(StringDecoder.decode(""),
                StringDecoder.decode(""));

        headers.setHeader(StringDecoder.decode(""), contentType);
    }

    public final boolean hasHeader(String key) {
        return headers.headerEquals(StringDecoder.decode(""), key);
    }

    public final boolean isContentType(String contentType) {
        return hasHeader(contentType);
    }

    public void setMessage(String message) {
        setText(message);
    }

    @Override
    public String toString() {
        return this.text != null ? this.headers.toString() + "\r\n" + this.text : this.headers.toString();
    }

    public final String getText() {
        return text;
    }

    public final TextMessage toRequest() {
        return buildRequest(null);
    }

    public final TextMessage buildRequest(BaseAction action) {
        TextMessage request = new TextMessage(
                StringDecoder.decode(""));

        request.setKind("A");
        request.setBody(toString());
        request.setAction(action);

        return request;
    }

    public void setHeaders(HeaderProperties headers) {
        this.headers = headers;
    }

    public final void setMessageBytes(byte[] messageBytes) {
        this.messageBytes = messageBytes;
        setMessage(ByteStrings.toString(messageBytes));
    }

    /** The body as it came, for a body that is binary. */
    public final byte[] getMessageBytes() {
        return messageBytes;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public HeaderProperties getHeaders() {
        return this.headers;
    }
}
