package unnamed;

import java.io.IOException;

public abstract class Timeoutable extends SessionHandler2
{
    @Override
    public void onLogStart(final String s) {
        if (this.session != null && this.session.getSettings().isEnabled(StringDecoder.lookupString(""))) {
            this.writeLog(StringDecoder.lookupString("") + s + StringDecoder.lookupString(""));
        }
    }
    
    @Override
    public final byte getCode() {
        return 2;
    }
    
    protected final void submitFeedback() {
        final ChunkedRecord chunkedRecord = new ByteArrayContent(this);
        chunkedRecord.setName(this.name + StringDecoder.lookupString(""));
        chunkedRecord.getHeader().setType(MessageType.CONTENT);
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
    
    public final void fireEvent(final MessageEvent messageEvent) {
        this.session.getEventBus().fire(this.eventSource, messageEvent);
    }
    
    public final void fireEventWithValue(final MessageEvent messageEvent, final Object o) {
        this.session.getEventBus().fireWithValue(this.eventSource, messageEvent, o);
    }
    
    public final void fireEventWithValues(final MessageEvent messageEvent, final Object o, final Object o2) {
        this.session.getEventBus().fireWithValues(this.eventSource, messageEvent, o, o2);
    }
    
    @Override
    public void logInfo(final String s) {
        if (this.session != null && this.session.getSettings().isEnabled(StringDecoder.lookupString(""))) {
            this.writeLog(StringDecoder.lookupString("") + s + StringDecoder.lookupString(""));
        }
    }
    
    public Timeoutable(final String s) {
        super(s, true);
    }
    
    @Override
    protected final void onClose(final String s) {
        if (!this.isDisposed()) {
            this.fireEventWithValue(MessageEvent.STATUS_CHANGED, StringDecoder.lookupString(""));
            super.onClose(s);
        }
    }
    
    @Override
    public boolean handleMessage(final Message message) {
        boolean b;
        if (message.isCodeKindFour()) {
            this.fireEventWithValue(MessageEvent.CODE_FOUR_MESSAGE, StringDecoder.lookupString(""));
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
        this.fireEventWithValue(MessageEvent.STATUS_CHANGED, StringDecoder.lookupString(""));
    }
}
