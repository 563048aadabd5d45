package unnamed;

public final class Message extends AbstractAdRequest {

    private String statusLine;

    private HeaderProperties headers;

    private HeaderProperties body;

    private StringBuffer rawBuffer = new StringBuffer();

    public Message(ProtocolClient context) {
        super(context);
    }

    private void parse(String rawData) {
        if (rawData.indexOf("\r\n") == -1) {
            throw new IllegalArgumentException(
                    StringDecoder.lookupString("")
                            + StringUtil.replaceLineBreaks(rawData) + StringDecoder.lookupString("")
                            + requestState);
        }
        if (rawData.indexOf("\r\n\r\n") == -1) {
            throw new RoutingException(StringDecoder.lookupString("")
                    + StringUtil.replaceLineBreaks(rawData) + StringDecoder.lookupString("")
                    + requestState);
        }
        statusLine = rawData.substring(0, rawData.indexOf("\r\n"));
        String smallest = rawData.substring(rawData.indexOf("\r\n") + "\r\n".length());
        if (smallest.indexOf("\r\n\r\n") == -1) {
            throw new IllegalArgumentException(
                    StringDecoder.lookupString("")
                            + StringUtil.replaceLineBreaks(rawData));
        }
        String relevant = smallest.substring(0, smallest.indexOf("\r\n\r\n"));
        headers = new HeaderProperties(relevant);
        body = new HeaderProperties(smallest.substring(smallest.indexOf("\r\n\r\n")
                + "\r\n\r\n".length()));
    }

    private boolean isCodeKindOne() {
        return statusLine.startsWith(StringDecoder.lookupString(""));
    }

    private boolean hasHeadersKindOne() {
        return headers.isPropertyMatch(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    }

    private boolean hasHeadersKindTwo() {
        return headers.isPropertyMatch(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    }

    public final String getStatusLine() {
        return statusLine;
    }

    public final HeaderProperties getHeaders2() {
        return headers;
    }

    public final void setListener(Frame requestState) {
        if (this.requestState == null) {
            this.requestState = requestState;
        }
        this.requestState.attachSibling(requestState);
    }

    public final void appendRaw(String raw) {
        rawBuffer.append(raw);
        if (isBlocked() || statusLine == null) {
            parse(rawBuffer.toString());
        }
    }

    @Override
    protected final String buildBody(boolean compact) {
        return rawBuffer.toString();
    }

    public final boolean isKindOneWithHeaders() {
        return isCodeKindFive() && hasHeadersKindOne();
    }

    public final boolean isKindTwoWithHeaders() {
        return isCodeKindFive() && hasHeadersKindTwo();
    }

    public final boolean isKindOneHeadersTwo() {
        return isCodeKindOne() && hasHeadersKindTwo();
    }

    public final boolean isKindThreeHeadersTwo() {
        return isCodeKindThree() && hasHeadersKindTwo();
    }

    public final boolean isKindOneHeadersThree() {
        return isCodeKindOne() && hasHeadersKindThree();
    }

    public final boolean isKindThreeHeadersThree() {
        return isCodeKindThree() && hasHeadersKindThree();
    }

    public final boolean isCodeKindTwo() {
        return statusLine.startsWith(StringDecoder.lookupString(""));
    }

    public final boolean isCodeKindThree() {
        return statusLine.startsWith(StringDecoder.lookupString(""));
    }

    public final boolean isCodeKindFour() {
        return statusLine.startsWith(StringDecoder.lookupString(""));
    }

    public final boolean isCodeKindFive() {
        return statusLine.startsWith(StringDecoder.lookupString(""));
    }

    public final boolean hasHeadersKindThree() {
        return headers.isPropertyMatch(StringDecoder.lookupString(""),
                StringDecoder.lookupString(""));
    }

    public final String getType() {
        return body.getProperty(StringDecoder.lookupString(""));
    }

    public final String getBracedValue() {
        String cid_line = headers.getProperty(StringDecoder.lookupString(""));
        if (cid_line == null) return null;
        if (cid_line.lastIndexOf("{") == -1 || cid_line.lastIndexOf("}") == -1) return null;
        return cid_line.substring(cid_line.lastIndexOf("{") + 1, cid_line.lastIndexOf("}"));
    }

    @Override
    public final byte[] getBytes2() {
        throw new RuntimeException(StringDecoder.lookupString(""));
    }

    public final HeaderProperties getBody() {
        return body;
    }

    public final boolean isOk() {
        return isKindOneHeadersTwo();
    }

    public final boolean isAccept() {
        return isKindOneHeadersThree();
    }

    public final boolean isDecline() {
        return isKindThreeHeadersThree();
    }

    public final boolean isCancel() {
        return isCodeKindTwo();
    }

    public final boolean hasPayload() {
        return body != null;
    }

    public final HeaderProperties getPayload() {
        return body;
    }

    /** A request (an invitation or a closing) no session took: it is answered with an error. */
    public final boolean needsReply() {
        return isCodeKindFive() || isCodeKindTwo();
    }

    public final String getMessageId() {
        return getBracedValue();
    }
}
