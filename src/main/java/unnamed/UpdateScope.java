package unnamed;

/** How much of a contact's presence section to ask the server for: all of it, or only what changed. */
public enum UpdateScope {
    FULL, PARTIAL
}
