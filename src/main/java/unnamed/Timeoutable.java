package unnamed;

import java.io.IOException;

public abstract class Timeoutable extends SessionHandler2
{
    @Override
    public void onLogStart(final String s) {
        if (this.context != null && this.context.getListener().getSettings().isEnabled(StringDecoder.lookupString(""))) {
            this.writeLog(StringDecoder.lookupString("") + s + StringDecoder.lookupString(""));
        }
    }
    
    @Override
    public final byte getMessageType() {
        return 2;
    }
    
    protected final void submitFeedback() {
        final ChunkedRecord chunkedRecord = new ByteArrayContent(this);
        chunkedRecord.setExtraInfo(this.serviceName + StringDecoder.lookupString(""));
        chunkedRecord.getHeader().setOwner(MessageType.CONTENT);
        chunkedRecord.getHeader().setTo(this.getTarget());
        if (this.isReady()) {
            chunkedRecord.getHeader().setBody(this.getBody());
        }
        try {
            chunkedRecord.send();
        }
        catch (IOException ex) {}
    }
    
    public final void executeScript(final String s) {
        this.logInfo(StringDecoder.lookupString("") + s);
        final OutgoingMessage outgoingMessage = OutgoingMessage.createWithArgument(this, s);
        try {
            outgoingMessage.send2();
        }
        catch (IOException ex) {}
        this.release();
    }
    
    public final void fireEvent(final LogLevel messageEvent) {
        this.context.getEventLog().dispatchTimedSimple(this.timestamp, messageEvent);
    }
    
    public final void fireEventWithValue(final LogLevel messageEvent, final Object o) {
        this.context.getEventLog().dispatchTimedWithArg(this.timestamp, messageEvent, o);
    }
    
    public final void fireEventWithValues(final LogLevel messageEvent, final Object o, final Object o2) {
        this.context.getEventLog().dispatchTimed(this.timestamp, messageEvent, o, o2);
    }
    
    @Override
    public void logInfo(final String s) {
        if (this.context != null && this.context.getListener().getSettings().isEnabled(StringDecoder.lookupString(""))) {
            this.writeLog(StringDecoder.lookupString("") + s + StringDecoder.lookupString(""));
        }
    }
    
    public Timeoutable(final String s) {
        super(s, true);
    }
    
    @Override
    protected final void onClose(final String s) {
        if (!this.isDisposed()) {
            this.fireEventWithValue(LogLevel.STATUS, StringDecoder.lookupString(""));
            super.onClose(s);
        }
    }
    
    @Override
    public boolean handleMessage(final Message message) {
        boolean b;
        if (message.isCodeKindFour()) {
            this.fireEventWithValue(LogLevel.DECLINED, StringDecoder.lookupString(""));
            b = true;
        }
        else {
            b = super.handleMessage(message);
        }
        return b;
    }
    
    @Override
    protected final void afterMessage(final Message message) {
        super.afterMessage(message);
        this.fireEventWithValue(LogLevel.STATUS, StringDecoder.lookupString(""));
    }
}
