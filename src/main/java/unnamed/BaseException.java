package unnamed;

/**
 * Base of the program's unchecked exceptions.
 */
public class BaseException extends RuntimeException {
    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }
}
