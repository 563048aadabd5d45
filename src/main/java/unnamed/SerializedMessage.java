package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A routed message (the payload of SDG and NFY): routing headers (from, to), reliability headers, messaging
 * headers (type, content type, ...) and the content, each part ending with an empty line.
 */
public final class SerializedMessage {
    private static final String NL = "\r\n";
    private static final String FROM = StringDecoder.decode("");
    private static final String TO = StringDecoder.decode("");
    private static final String MESSAGE_TYPE = StringDecoder.decode("");
    private static final String CONTENT_TYPE = StringDecoder.decode("");
    private static final String CONTENT_LENGTH = StringDecoder.decode("");
    private static final String URI = StringDecoder.decode("");

    private final HeaderProperties headers;
    private final HeaderProperties reliability;
    private final HeaderProperties metadata;
    private byte[] content = new byte[0];
    public String rawBody;

    private SerializedMessage(HeaderProperties headers, HeaderProperties reliability, HeaderProperties metadata) {
        this.headers = headers;
        this.reliability = reliability;
        this.metadata = metadata;
    }

    public static SerializedMessage createDefault() {
        SerializedMessage message = new SerializedMessage(new HeaderProperties(), new HeaderProperties(), new HeaderProperties());
        message.headers.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        message.reliability.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        message.metadata.setProperty(StringDecoder.decode(""), StringDecoder.decode(""));
        return message;
    }

    /** Reads a message as it came after its command line. */
    public static SerializedMessage fromString(String text) {
        String[] parts = text.split(NL + NL, 4);
        SerializedMessage message = new SerializedMessage(new HeaderProperties(parts[0]),
                new HeaderProperties(parts.length > 1 ? parts[1] : null),
                new HeaderProperties(parts.length > 2 ? parts[2] : null));
        if (parts.length > 3) {
            message.setContent(parts[3]);
        }
        return message;
    }

    private static String addressOf(Listing listing) {
        return listing.createRequest().toString();
    }

    public final HeaderProperties getHeaders() {
        return headers;
    }

    public final HeaderProperties getMetadata() {
        return metadata;
    }

    // ------------------------------------------------------------ routing

    public final void setSender(Listing sender) {
        headers.setProperty(FROM, addressOf(sender));
    }

    public final void setTargetHeader(Listing sender) {
        setSender(sender);
    }

    public final void setRecipient(ServiceAddress recipient) {
        headers.setProperty(TO, recipient.toString());
    }

    public final void setUrlHeader(ServiceAddress recipient) {
        setRecipient(recipient);
    }

    public final String getTargetHeaderValue() {
        return headers.getProperty(FROM, null);
    }

    /** The sender's address. */
    public final ServiceAddress getTargetHeader() {
        String value = getTargetHeaderValue();
        return value == null ? null : ServiceAddress.parse(value);
    }

    /** The recipient's address. */
    public final ServiceAddress getUrlHeader() {
        String value = headers.getProperty(TO, null);
        return value == null ? null : ServiceAddress.parse(value);
    }

    /** The contact (or own account) that sent the message. */
    public final Listing resolveTarget(ProtocolClient client) {
        return getTargetHeader().toListing(client);
    }

    /** The sender's end point. */
    public final ItemKey parseSegment() {
        String endpoint = getTargetHeader().getParam(StringDecoder.decode(""));
        return endpoint != null ? new ItemKey(endpoint) : ItemKey.NIL;
    }

    public final void setEncoding(String name, String value) {
        reliability.setProperty(name, value);
    }

    // ------------------------------------------------------------ messaging headers

    public final void setEncodingType(EncodingType type) {
        metadata.setProperty(MESSAGE_TYPE, type.getName());
    }

    public final boolean hasEncodingType(EncodingType type) {
        return type.matches(metadata.getProperty(MESSAGE_TYPE, null));
    }

    public final void putMetadataFlag(String type) {
        metadata.setProperty(MESSAGE_TYPE, type);
    }

    public final void setContentType(String type) {
        metadata.setProperty(CONTENT_TYPE, type);
    }

    public final boolean isContentType(String type) {
        String value = metadata.getProperty(CONTENT_TYPE, null);
        return value != null && type != null && value.toLowerCase().startsWith(type.toLowerCase());
    }

    public final boolean hasHeader(String name) {
        return name != null && metadata.hasProperty(name);
    }

    public final void setUri(String uri) {
        metadata.setProperty(URI, uri);
    }

    public final String getUri() {
        return metadata.getProperty(URI, null);
    }

    public final void setSubject(String subject) {
        metadata.setProperty(StringDecoder.decode(""), subject);
    }

    public final void setParameter(String parameter) {
        metadata.setProperty(StringDecoder.decode(""), parameter);
    }

    public final int getVersion() {
        return metadata.getInt(StringDecoder.decode(""), 1);
    }

    // ------------------------------------------------------------ content

    public final void setContent(String text) {
        this.content = ByteStrings.getBytes(text);
        this.rawBody = text;
    }

    public final void setContentBytes(byte[] bytes) {
        this.content = bytes;
    }

    public final void setInnerMessage(Displayable packet) {
        this.content = packet.getBytes2();
        this.rawBody = packet.toString();
    }

    public final String getContent() {
        return ByteStrings.toString(content);
    }

    public final boolean hasContent() {
        return content.length > 0;
    }

    /** The content split at the offsets the messaging headers list (one part when they list none). */
    public final List<byte[]> splitContentBytes() {
        List<byte[]> parts = new ArrayList<byte[]>();
        String offsets = metadata.getProperty(StringDecoder.decode(""), null);
        List<Integer> starts = new ArrayList<Integer>();
        if (offsets != null) {
            for (String offset : offsets.split(",")) {
                if (NumberUtils.isInt(offset.trim())) starts.add(Integer.valueOf(offset.trim()));
            }
        }
        if (starts.isEmpty() || starts.get(0) != 0) starts.add(0, 0);
        for (int i = 0; i < starts.size(); i++) {
            int start = Math.min(starts.get(i), content.length);
            int end = i + 1 < starts.size() ? Math.min(starts.get(i + 1), content.length) : content.length;
            if (end <= start) continue;
            byte[] part = new byte[end - start];
            System.arraycopy(content, start, part, 0, part.length);
            parts.add(part);
        }
        return parts;
    }

    // ------------------------------------------------------------ writing

    private String headerText() {
        metadata.setProperty(CONTENT_LENGTH, String.valueOf(content.length));
        return headers.toString() + NL + reliability.toString() + NL + metadata.toString() + NL;
    }

    public final String serialize() {
        return headerText() + (rawBody != null ? rawBody : getContent());
    }

    /** The command that carries this message. */
    public final MessageBody openStream(String command) {
        final byte[] head = ByteStrings.getBytes(headerText());
        final byte[] bytes = new byte[head.length + content.length];
        System.arraycopy(head, 0, bytes, 0, head.length);
        System.arraycopy(content, 0, bytes, head.length, content.length);
        final String shown = serialize();
        return new MimePart(command) {
            @Override
            public String toDisplayString() {
                return StringUtil.replaceLineBreaks(toString() + NL) + shown;
            }

            @Override
            public byte[] toByteArray() {
                return join(toString() + NL, bytes);
            }

            @Override
            public String toString() {
                return super.toString() + " " + bytes.length;
            }
        };
    }

    private static byte[] join(String line, byte[] payload) {
        byte[] head = ByteStrings.getBytes(line);
        byte[] all = new byte[head.length + payload.length];
        System.arraycopy(head, 0, all, 0, head.length);
        System.arraycopy(payload, 0, all, head.length, payload.length);
        return all;
    }

    @Override
    public String toString() {
        return serialize();
    }
}
