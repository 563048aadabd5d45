/*
 * Runs an ErrorReportingTask and catches any Throwable from it, so nothing propagates to the
 * calling thread. The log line combines the tag with the caught throwable, the exception and the
 * details stored at construction.
 */
package unnamed;

/**
 * Protects a Runnable object against exceptions logging them.
 */
final
class GuardedRunnable implements Runnable {

    private ErrorReportingTask task;

    private String tag;

    private Exception exception;

    private String details;

    GuardedRunnable(ErrorReportingTask t, String tag, Exception exception, String details) {
        this.task = t;
        this.tag = tag;
        this.exception = exception;
        this.details = details;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable tx) {
            AppLogger2.logErrorWithCauseAndExtra(StringDecoder.decode("") + this.tag + ")", tx, this.exception, this.details);
        }
    }
}
