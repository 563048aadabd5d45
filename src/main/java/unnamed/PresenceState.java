package unnamed;

// The service or stage a sync request belongs to, reported with the request.
public enum PresenceState {
    INITIAL, PRIMARY, SECONDARY, UPDATED, MESSAGE, SEARCH, CONTACT, PROFILE
}
