package unnamed;

/**
 * Thrown when an arithmetic operation on a BigNumber fails.
 */
public class BigNumberException extends RuntimeException {

	public BigNumberException(String message) {
		super(message);
	}
}
