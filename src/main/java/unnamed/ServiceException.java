package unnamed;

public final class ServiceException extends Exception {
}
