package unnamed;

/// Receives the contact events a StateMachine passes to its listeners.
public interface ScreenListener extends ProtocolListener {
    void onEvent(Listing listing, EventType type, Object oldValue, Object newValue);
}
