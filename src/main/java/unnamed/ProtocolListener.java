package unnamed;

/// Anything a StateMachine passes its events to; it tries each listener against the listener kinds it knows.
public interface ProtocolListener {
}
