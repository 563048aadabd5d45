package unnamed;

/// Thrown by Preconditions when a checked condition does not hold.
public final class PreconditionFailure extends RuntimeException {
    public PreconditionFailure(String message) {
        super(message);
    }
}
