package unnamed;

/**
 * Carries a checked exception out of code that may only throw unchecked ones, with an optional explanation.
 */
public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }

    public WrappedRuntimeException(Throwable cause, String message) {
        super(message, cause);
    }
}
