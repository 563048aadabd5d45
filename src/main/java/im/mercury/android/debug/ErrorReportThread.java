package im.mercury.android.debug;

/**
 * Thread that files a crash report in the background, since reporting does
 * HTTP calls.
 */
final class ErrorReportThread extends Thread {

    /** Error to report. */
    private Throwable e;
    
    /** Error details. */
    private String details;
    
    /** Silent flag passed on to the report. */
    private boolean silent;

    /** Optional extra details. */
    private String extra;
    
    /** Creates a new instance of the crash report thread. */
    ErrorReportThread(String name, String details, Throwable e, boolean silent, String extra) {
        super(name);
        this.details = details;
        this.e = e;
        this.silent = silent;
        this.extra = extra;
    }
    
    @Override
    public final void run() {
        try {
            synchronized(DebugState.getLock()) {
                if (ReportFilter.shouldReport(details, e)) {
                    CrashReporter.reportCrash(details, e, silent, extra);
                }
            }    
        } catch(Throwable t) { }
    }
    
}
