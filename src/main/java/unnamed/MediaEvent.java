package unnamed;

/** What a file download reports to its listeners. */
public enum MediaEvent {
    HEADERS, METADATA, CACHE_INDEX, BODY, PROGRESS, COMPLETED, CANCELLED, FAILED
}
