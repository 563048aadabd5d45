package unnamed;

/// Tracks primary and secondary faults and produces appropriate RuntimeExceptions on access.
public final class ErrorTracker {
    private final String label;
    private Exception primaryFault;
    private Exception secondaryFault;

    public ErrorTracker(final String label) {
        this.label = label;
    }

    /// Builds a RuntimeException describing the tracked fault (primary, secondary, or empty).
    private RuntimeException buildException(final String extra) {
        return (this.primaryFault != null)
                ? new RuntimeException(label + StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread() + ((extra != null) ? (" (" + extra + ")") : ""), primaryFault)
                : (this.secondaryFault != null)
                ? new RuntimeException(label + StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread() + ((extra != null) ? (" (" + extra + ")") : ""), secondaryFault)
                : new RuntimeException(label + StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread() + ((extra != null) ? (" (" + extra + ")") : ""));
    }

    /// Records a primary fault and clears any secondary fault.
    public final void setPrimaryFault() {
        this.primaryFault = new Exception(label + StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread());
        this.secondaryFault = null;
    }

    /// Records a secondary fault and clears any primary fault.
    public final void setSecondaryFault() {
        this.secondaryFault = new Exception(label + StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread());
        this.primaryFault = null;
    }

    /// Logs the tracked fault to the error logger without any extra message.
    public final void report() {
        reportWithMessage(null);
    }

    /// Logs the tracked fault to the error logger with an optional extra message.
    public final void reportWithMessage(final String extra) {
        if (this.primaryFault != null) {
            AppLogger2.logErrorWithCauseAndExtra(label + StringDecoder.s(""), new Exception(StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread()), this.primaryFault, extra);
        } else if (this.secondaryFault != null) {
            AppLogger2.logErrorWithCauseAndExtra(label + StringDecoder.s(""), new Exception(StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread()), this.secondaryFault, extra);
        } else {
            AppLogger2.logErrorWithExtra(label + StringDecoder.s(""), new Exception(StringDecoder.s("") + DateUtils.formatTime() + StringDecoder.s("") + Thread.currentThread()), extra);
        }
    }

    /// Throws the tracked fault as a RuntimeException with no extra message.
    public final void throwError() {
        throwWithMessage(null);
    }

    /// Throws the tracked fault as a RuntimeException with an optional extra message.
    public final void throwWithMessage(final String extra) {
        throw buildException(extra);
    }

    @Override
    public final String toString() {
        return StackTraces.fullTrace(buildException(null));
    }
}
