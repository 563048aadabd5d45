package unnamed;

public interface ErrorLogger
{
	void logError(final String name, final Throwable wrapper, final boolean rethrow, final String message);
}
