package unnamed;

/** What happened to a file a contact sent, as fired on the session's event log. */
public enum FileEvent {
    COMPLETED
}
