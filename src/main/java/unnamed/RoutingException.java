package unnamed;

public final class RoutingException extends RuntimeException {
    public RoutingException(String message) {
        super(message);
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + getMessage() + "]";
    }
}
