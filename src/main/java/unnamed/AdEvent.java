package unnamed;

/**
 * Events of an ad shown in an ad layout.
 */
public enum AdEvent {
    CLOSED
}
