package unnamed;

/** A log channel for one connection's events. */
public interface Endpoint {
	void debug(String message);

	void info(String message);

	void error(String message);

	boolean isEnabled();

	default boolean isLoggingEnabled() {
		return this.isEnabled();
	}

	default boolean isLogging() {
		return this.isEnabled();
	}

	default void trace(String message) {
		this.debug(message);
	}

	default void log(String message) {
		this.debug(message);
	}

	default void logInfo(String message) {
		this.info(message);
	}

	default void logWarning(String message) {
		this.info(message);
	}

	default void logError(String message) {
		this.error(message);
	}
}
