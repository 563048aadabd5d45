package unnamed;

/**
 * Receives the crash and error texts that are to be reported: as a {@link MessageSink} of
 * {@link Assertions}, errors are reported as crashes and warnings as errors.
 */
public interface ReportListener extends MessageSink {
    void onCrash(String details);

    void onError(String details);

    default void reportError(String details) {
        onCrash(details);
    }

    default void reportWarning(String details) {
        onError(details);
    }
}
