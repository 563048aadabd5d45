package im.mercury.android.debug;

final class CrashReportThread extends Thread {

    private Exception exception;
    private String message;

    CrashReportThread(String name, String message, Exception exception) {
        super(name);
        this.message = message;
        this.exception = exception;
    }

    @Override
    public final void run() {
        try {
            synchronized (DebugState.getLock()) {
                if (ReportFilter.accept(message, exception)) {
                    CrashReporter.reportException(message, exception);
                }
            }
        } catch (Throwable t) {
        }
    }

}
