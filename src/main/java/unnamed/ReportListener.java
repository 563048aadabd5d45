package unnamed;

/**
 * Receives the crash and error texts that are to be reported.
 */
public interface ReportListener {
    void onCrash(String details);

    void onError(String details);
}
