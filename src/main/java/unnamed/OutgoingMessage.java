package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class OutgoingMessage
extends MessageSender2 {
    private String startLine;
    private String rawText;
    private HeaderProperties headers2 = new HeaderProperties();
    private HeaderProperties body;

    private OutgoingMessage(TransferSessionAgent sessionHandler2Arg) {
        super(sessionHandler2Arg);
        this.headers2.setHeaders(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        this.body = new HeaderProperties();
        this.body.setHeaders(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (this.isExtendedState()) {
            HeaderProperties headerProperties = this.headers2;
            String string = StringDecoder.decode("");
            String string2 = StringDecoder.decode("");
            String string3 = sessionHandler2Arg.getDispatcher().describePrimaryRoute();
            headerProperties.setProperty(string, string2 + string3 + ">");
            HeaderProperties headerProperties2 = this.headers2;
            String string4 = StringDecoder.decode("");
            String string5 = StringDecoder.decode("");
            String string6 = sessionHandler2Arg.getDispatcher().describeSecondaryRoute();
            headerProperties2.setProperty(string4, string5 + string6 + ">");
        } else {
            HeaderProperties headerProperties = this.headers2;
            String string = StringDecoder.decode("");
            String string7 = StringDecoder.decode("");
            String string8 = sessionHandler2Arg.getLocalAccount().getAddress();
            headerProperties.setProperty(string, string7 + string8 + ">");
            HeaderProperties headerProperties3 = this.headers2;
            String string9 = StringDecoder.decode("");
            String string10 = StringDecoder.decode("");
            String string11 = sessionHandler2Arg.getRemoteAccount().getAddress();
            headerProperties3.setProperty(string9, string10 + string11 + ">");
        }
        this.headers2.setNumber(StringDecoder.decode(""), 0);
        this.headers2.setProperty(StringDecoder.decode(""), sessionHandler2Arg.getCallId());
        this.setCancelled();
        if (!this.isExtendedState()) {
            this.setRequestId(sessionHandler2Arg.getRequestId());
        }
    }

    public static OutgoingMessage createSimpleRequest(TransferSessionAgent sessionHandler2Arg) {
        OutgoingMessage outgoingMessage = new OutgoingMessage(sessionHandler2Arg);
        outgoingMessage.setStartLine(StringDecoder.decode(""));
        outgoingMessage.setSequenceNumber(1);
        return outgoingMessage;
    }

    public static OutgoingMessage createPing(TransferSessionAgent sessionHandler2Arg) {
        OutgoingMessage outgoingMessage = new OutgoingMessage(sessionHandler2Arg);
        outgoingMessage.setStartLineWithUser(StringDecoder.decode(""));
        outgoingMessage.setSenderId(IdGenerator.randomUuid());
        outgoingMessage.setSequenceNumber(0);
        return outgoingMessage;
    }

    public static OutgoingMessage createTargetedRequest(TransferSessionAgent sessionHandler2Arg, String string) {
        OutgoingMessage outgoingMessage = new OutgoingMessage(sessionHandler2Arg);
        StringBuilder stringBuilder = new StringBuilder();
        String string2 = StringDecoder.decode("");
        outgoingMessage.setExtraInfo(stringBuilder.append(string2).append(string).toString());
        outgoingMessage.setStartLineWithUser(StringDecoder.decode(""));
        outgoingMessage.setSenderId(IdGenerator.randomUuid());
        outgoingMessage.setRecipient(StringDecoder.decode(""));
        outgoingMessage.setSequenceNumber(0);
        return outgoingMessage;
    }

    public static OutgoingMessage createFromAccount(TransferSessionAgent sessionHandler2Arg) {
        return OutgoingMessage.createWithParams(sessionHandler2Arg, StringDecoder.decode(""), sessionHandler2Arg.getSenderId());
    }

    public static OutgoingMessage createWithParams(TransferSessionAgent sessionHandler2Arg, String string, String string2) {
        OutgoingMessage outgoingMessage = new OutgoingMessage(sessionHandler2Arg);
        outgoingMessage.setStartLine(StringDecoder.decode(""));
        outgoingMessage.setSenderId(string2);
        outgoingMessage.setSequenceNumber(1);
        outgoingMessage.setRecipient(string);
        HeaderProperties headerProperties = outgoingMessage.getBody();
        String string3 = StringDecoder.decode("");
        String string4 = sessionHandler2Arg.getAccountName();
        headerProperties.setHeader(string3, string4);
        return outgoingMessage;
    }

    public static OutgoingMessage createWithArgument(TransferSessionAgent sessionHandler2Arg, String string) {
        OutgoingMessage outgoingMessage = new OutgoingMessage(sessionHandler2Arg);
        StringBuilder stringBuilder = new StringBuilder();
        String string2 = StringDecoder.decode("");
        outgoingMessage.setExtraInfo(stringBuilder.append(string2).append(string).toString());
        outgoingMessage.setStartLine(StringDecoder.decode(""));
        outgoingMessage.setSenderId(IdGenerator.randomUuid());
        outgoingMessage.setSequenceNumber(0);
        outgoingMessage.setRecipient(StringDecoder.decode(""));
        return outgoingMessage;
    }

    private void setSequenceNumber(int n) {
        HeaderProperties headerProperties = this.headers2;
        String string = StringDecoder.decode("");
        String string2 = n + " ";
        headerProperties.setProperty(string, string2);
    }

    public final void setStartLine(String string) {
        this.startLine = string;
    }

    private void setStartLineWithUser(String string) {
        StringBuilder stringBuilder = new StringBuilder().append(string);
        String string2 = StringDecoder.decode("");
        StringBuilder stringBuilder2 = stringBuilder.append(string2).append(this.isExtendedState() ? this.adSession.getDispatcher().describePrimaryRoute() : this.adSession.getLocalAccount().getAddress());
        String string3 = StringDecoder.decode("");
        String string4 = stringBuilder2.append(string3).toString();
        this.setStartLine(string4);
    }

    private String extractPayload() {
        String string;
        if (this.requestState == null) {
            string = StringDecoder.decode("");
        } else if (this.rawText == null) {
            string = StringDecoder.decode("");
        } else if (this.requestState.getLength() == 0) {
            string = "";
        } else {
            try {
                String string2 = this.rawText;
                int n = (int)this.requestState.getOffset();
                int n2 = (int)this.requestState.getOffset() + this.requestState.getLength();
                int n3 = this.isBlocked() ? -1 : 0;
                string = string2.substring(n, n2 + n3);
            }
            catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
                StringBuilder stringBuilder = new StringBuilder().append(StringDecoder.decode("")).append((int)this.requestState.getOffset()).append(",").append(this.requestState.getOffset()).append("+").append(this.requestState.getLength()).append("+");
                int n = this.isBlocked() ? -1 : 0;
                stringBuilder = stringBuilder.append(n).append(" = ");
                n = (int)this.requestState.getOffset();
                int n2 = this.requestState.getLength();
                int n3 = this.isBlocked() ? -1 : 0;
                StringBuilder stringBuilder2 = stringBuilder.append(n3 + (n + n2));
                String string3 = StringDecoder.decode("");
                n = this.rawText.length();
                StringBuilder stringBuilder3 = stringBuilder2.append(string3).append(n).append(":\n");
                String string4 = this.requestState.toString();
                stringBuilder3 = stringBuilder3.append(string4).append("\n\n");
                String string5 = this.rawText;
                String string6 = StringUtil.escape(string5);
                String string7 = stringBuilder3.append(string6).toString();
                Logger.info(string7);
                string = this.rawText;
            }
        }
        return string;
    }

    @Override
    protected final String buildBody(boolean bl) {
        return this.rawText;
    }

    @Override
    public final byte[] getBytes2() {
        if (this.requestState == null || this.adSession == null) {
            return null;
        }
        byte[] byArray = null;
        try {
            byte[] byArray2;
            int n;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            String string = this.extractPayload();
            byte[] byArray3 = string.getBytes();
            byte[] byArray4 = this.getRequestIdBytes();

            if (!this.isDirectMode() && !this.isAutoRefresh()) {
                byArray2 = ByteStrings.getBytes(this.getHeaders() + "\r\n");
                if (this.retryCount != 0) {
                    n = (byArray2 != null ? byArray2.length : 0) + this.requestState.length();
                    int n2 = byArray3.length;
                    int n3 = n + n2;
                    int n4 = this.isBlocked() ? 1 : 0;
                    int n5 = n3 + n4 + 4;
                    StringBuilder stringBuilder = new StringBuilder();
                    String string3 = StringDecoder.decode("");
                    StringBuilder stringBuilder2 = stringBuilder.append(string3).append(this.retryCount).append(" D ");
                    int n6 = n5;
                    StringBuilder stringBuilder3 = stringBuilder2.append(n6).append("\r\n");
                    byte[] byArray5 = ByteStrings.getBytes(stringBuilder3.toString());
                    byteArrayOutputStream.write(byArray5);
                }
                byteArrayOutputStream.write(byArray2);
            }
            byArray2 = this.requestState.getBytes();
            byteArrayOutputStream.write(byArray2);
            byteArrayOutputStream.write(byArray3);
            if (this.isBlocked()) {
                n = 0;
                byteArrayOutputStream.write(n);
            }
            if (byArray4 != null) {
                byteArrayOutputStream.write(byArray4);
            }
            return byteArrayOutputStream.toByteArray();
        }
        catch (IOException iOException) {
            String string = StringDecoder.decode("");
            Logger.logException(string, iOException);
            return byArray;
        }
        catch (Exception exception) {
            String string = StringDecoder.decode("");
            StringBuilder stringBuilder = new StringBuilder().append(StringDecoder.decode("")).append(this.requestState).append(StringDecoder.decode("")).append(this.extractPayload() != null);
            AppLogger2.logErrorWithExtra(string, exception, stringBuilder.toString());
        }
        return byArray;
    }

    public final void setSenderId(String string) {
        HeaderProperties headerProperties = this.headers2;
        String string2 = StringDecoder.decode("");
        String string3 = StringDecoder.decode("");
        String string4 = string3 + string + "}";
        headerProperties.setProperty(string2, string4);
    }

    public final void setRecipient(String string) {
        this.headers2.setProperty(StringDecoder.decode(""), string);
    }

    public final void setBody(String text) {
        this.body = new HeaderProperties(text);
    }

    public final HeaderProperties getBody() {
        return this.body;
    }

    public final void assemble() {
        StringBuffer stringBuffer = new StringBuffer();
        String string = this.body.toString();
        HeaderProperties headerProperties = this.headers2;
        String string2 = StringDecoder.decode("");
        int n = string.length();
        headerProperties.setNumber(string2, n + 2 + 1);
        stringBuffer.append(this.startLine + "\r\n");
        StringBuffer stringBuffer2 = stringBuffer.append(this.headers2.toString());
        String string3 = "\r\n";
        stringBuffer2 = stringBuffer2.append(string3);
        stringBuffer2.append(string);
        stringBuffer2 = stringBuffer2.append(string3);
        int n2 = stringBuffer.length() + 1;
        this.requestState.sendTo(this.adSession, n2, this);
        string = stringBuffer.toString();
        this.rawText = string;
    }

    public final String send2() throws IOException {
        this.assemble();
        this.waitForCompletion();
        return null;
    }

    public final boolean isRequest() {
        String string = StringDecoder.decode("");
        return this.startLine.startsWith(string);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String string = StringDecoder.decode("");
        stringBuilder = stringBuilder.append(string).append(this.getName());
        string = StringDecoder.decode("");
        return stringBuilder.append(string).toString();
    }
}
