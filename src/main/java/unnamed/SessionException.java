package unnamed;

/**
 * A message body carrying the id taken from a dispatcher.
 */
public final class SessionException extends MessageBody {

    /**
     * Create a message body with the dispatcher's id.
     * <p/>
     *
     * @param dispatcher the source of the id
     */
    public SessionException(StateDispatcher dispatcher) {
        super(StringDecoder.decode(""));
        addLine(StringDecoder.decode("") + dispatcher.getSessionRecord().getId());
    }
}
