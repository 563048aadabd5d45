package unnamed;

/**
 * Thrown by {@link FieldBinder#bindFields} when required fields get no value.
 */
public class BindingException extends Exception {
    public BindingException(String message) {
        super(message);
    }
}
