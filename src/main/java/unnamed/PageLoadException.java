package unnamed;

/**
 * A failed attempt to load a page. It carries the failure itself (its cause) and how many attempts in all such a
 * failure allows before the cause is passed on.
 */
public final class PageLoadException extends Exception {
    private final int retryLimit;

    public PageLoadException(Throwable cause, int retryLimit) {
        super(String.valueOf(cause), cause);
        this.retryLimit = retryLimit;
    }

    public final int getRetryLimit() {
        return retryLimit;
    }
}
