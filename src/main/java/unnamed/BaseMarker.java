package unnamed;

/**
 * Marks the kinds of listener a {@link StateMachine} keeps; each kind is looked up by its interface.
 */
public interface BaseMarker extends ProtocolListener {
}
