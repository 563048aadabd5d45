package unnamed;

public class TextMessage extends MimePart {

    public TextMessage(String line) {
        super(line);
    }

    @Override
    public String toDisplayString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtil.replaceLineBreaks(toString() + "\r\n"));
        sb.append(body.startsWith("<") ?
                TextSanitizer.sanitize(body)
                : StringUtil.replaceLineBreaks(body));
        return sb.toString();
    }

    @Override
    public final byte[] toByteArray() {
        return ByteStrings.getBytes(toString() + "\r\n" + body);
    }

    /** The acknowledgement mode, the command's one field. */
    public final void setKind(String kind) {
        addLine(kind);
    }

    public final void setAction(BaseAction action) {
        if (action != null) {
            setListener(action);
        }
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public final boolean hasBody() {
        return body != null;
    }

    @Override
    public String toString() {
        String result;
        if (body != null) {
            result = (new StringBuilder()).append(super.toString())
                    .append(" ")
                    .append(ByteStrings.byteLength(body))
                    .toString();
        } else {
            throw new NullPointerException((new StringBuilder(StringDecoder.lookupString(""))).
                    append(String.valueOf(getClass())).toString());
        }
        return result;
    }

    private String body;
}
