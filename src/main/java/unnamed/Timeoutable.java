/*
 * Serves as the base for a transfer session that reports progress as events stamped with its
 * timestamp to the context's event log, and closes itself when no answer arrives in time.
 * startTimeout runs a repeating task that counts remaining down from 120 on each run. wake resets
 * the count, and at zero the task stops and the session closes with a TIMED_OUT event. Log lines
 * are written only while a boolean setting of the context's listener is on. Closing and aborting
 * cancel the task.
 */
package unnamed;

import java.io.IOException;

public abstract class Timeoutable extends TransferSessionAgent
{
    @Override
    public void onLogStart(final String s) {
        if (this.context != null && this.context.getListener().getSettings().getBoolean(StringDecoder.lookupString(""))) {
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
        ((ByteArrayContent) chunkedRecord).setData(new byte[4]);
        // A send failure is dropped, so the caller is not told.
        try {
            chunkedRecord.send();
        }
        catch (IOException ex) {}
    }
    
    public final void executeScript(final String s) {
        this.logInfo(StringDecoder.lookupString("") + s);
        final OutgoingMessage outgoingMessage = OutgoingMessage.createWithArgument(this, s);
        try {
            // The session is closed after the attempt whether or not the send succeeded.
            outgoingMessage.send2();
        }
        catch (IOException ex) {}
        this.close();
    }
    
    public final void fireEvent(final LogLevel messageEvent) {
        // Every fire method stamps its event with this session's timestamp field.
        this.context.getEventLog().dispatchTimedSimple(this.timestamp, messageEvent);
    }
    
    public final void fireEventWithValue(final LogLevel messageEvent, final Object o) {
        this.context.getEventLog().dispatchTimedWithArg(this.timestamp, messageEvent, o);
    }
    
    public final void fireEventWithValues(final LogLevel messageEvent, final Object o, final Object o2) {
        this.context.getEventLog().dispatchTimed(this.timestamp, messageEvent, o, o2);
    }
    
    public void logVerbose(final String s) {
        this.logInfo(s);
    }
    
    @Override
    public void logInfo(final String s) {
        if (this.context != null && this.context.getListener().getSettings().getBoolean(StringDecoder.lookupString(""))) {
            this.writeLog(StringDecoder.lookupString("") + s + StringDecoder.lookupString(""));
        }
    }
    
    public Timeoutable(final String s) {
        super(s, true);
    }
    
    private static final int TIMEOUT_SECONDS = 120;
    private PeriodicTask timeout;
    /**
     * Lowered once per run of the time-out task and set back to the full value by wake.
     */
    private int remaining;
    
    /** Closes the session with a time-out event unless an answer comes (see {@link #wake}) in time. */
    protected final synchronized void startTimeout() {
        // Cancelling first keeps at most one time-out task per session, and a restart always
        // begins from the full count.
        this.cancelTimeout();
        this.remaining = TIMEOUT_SECONDS;
        this.timeout = new PeriodicTask(this.serviceName, 1) {
            @Override
            public void run() {
                // After a start or wake, 120 runs in a row without another wake are needed before
                // the session times out; the task stops before onTimeout so it does not fire
                // again.
                if (--Timeoutable.this.remaining <= 0) {
                    this.stop();
                    Timeoutable.this.onTimeout();
                }
            }
        };
        this.timeout.start();
    }
    
    protected final synchronized void cancelTimeout() {
        if (this.timeout != null) {
            this.timeout.stop();
            this.timeout = null;
        }
    }
    
    @Override
    public void close() {
        this.cancelTimeout();
        super.close();
    }
    
    public final void wake() {
        this.remaining = TIMEOUT_SECONDS;
    }
    
    private void onTimeout() {
        // Cleared so the cancelTimeout inside close does not stop the already-stopped task a
        // second time.
        this.timeout = null;
        // A session already closed elsewhere does not report a time-out.
        if (!this.isClosed()) {
            this.fireEvent(LogLevel.TIMED_OUT);
            this.close();
        }
    }
    
    public final void setState(final LogLevel state) {
        this.fireEvent(state);
    }
    
    public final void setState(final LogLevel state, final String message) {
        this.fireEventWithValue(state, message);
    }
    
    public final void reportError(final LogLevel state, final String message) {
        // The message is logged and then sent as the event's value.
        this.logInfo(message);
        this.setState(state, message);
    }
    
    /** The status text of the transfer, shown with the transfer. */
    public void onStatus(final String status) {
        this.logInfo(status);
        this.fireEventWithValue(LogLevel.STATUS, status);
    }
    
    /** A failure of the transfer. */
    public void onMessage(final String message) {
        this.logInfo(message);
        this.fireEventWithValue(LogLevel.ERROR, message);
    }
    
    /** The number of bytes the transfer moves. */
    public long getSize() {
        // Returns 0 unless a subclass overrides it.
        return 0L;
    }
    
    public void abort() {
        this.cancelTimeout();
        this.close();
    }
    
    public final void abort(final String reason) {
        this.logInfo(reason);
        this.abort();
    }
    
    @Override
    protected final void onClose(final String s) {
        // Acts only while the session is not yet closed: it posts a status event and then lets the
        // superclass finish.
        if (!this.isClosed()) {
            this.fireEventWithValue(LogLevel.STATUS, StringDecoder.lookupString(""));
            super.onClose(s);
        }
    }
    
    @Override
    public boolean handleMessage(final Message message) {
        boolean b;
        // Such messages are reported as a decline and marked handled without reaching the
        // superclass.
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
        // The superclass handles the message first, and the status event follows.
        super.afterMessage(message);
        this.fireEventWithValue(LogLevel.STATUS, StringDecoder.lookupString(""));
    }
}
