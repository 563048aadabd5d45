/*
 * Runs a wrapped task on a named thread and catches any Throwable it throws. The failure is logged
 * together with the stored context text and the exception given at construction.
 */
package unnamed;

final class ErrorReportingThread2 extends Thread {

    private Runnable target;
    private String failureContext;
    private Exception cause;

    ErrorReportingThread2(String contextId, Runnable target, String failureContext, Exception cause) {
        super(contextId);
        this.target = target;
        this.failureContext = failureContext;
        this.cause = cause;
    }

    public final void run() {
        try {
            this.target.run();
        } catch (Throwable ex) {
            AppLogger2.logErrorWithCause(StringDecoder.decode("")
                            + this.failureContext + ")", ex, this.cause);
        }
    }
}
