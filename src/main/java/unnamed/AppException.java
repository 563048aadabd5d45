package unnamed;

public final class AppException extends BaseException {
    public AppException() {
        super();
    }

    /**
     * Create an exception.
     * <p/>
     *
     * @param message the message
     */
    public AppException(String message) {
        super(message);
    }
}
