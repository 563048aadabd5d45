package unnamed;

/** Log session info. */
final class SessionInfoTask extends ErrorReportingTask {
	private NotificationServerConnection handler;

	/** Create a task to print information about the current messenger
	 * session. */
	SessionInfoTask(NotificationServerConnection parent) {
		this.handler = parent;
	}

	/** Invoke print session info. */
	@Override
	public final void run() {
		handler.logSessionInfo();
	}
}
