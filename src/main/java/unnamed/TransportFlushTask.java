package unnamed;

/** Flushes the session transport. */
final class TransportFlushTask extends ErrorReportingTask {
	private NotificationServerConnection handler;

	TransportFlushTask(NotificationServerConnection h1) {
		handler = h1;
	}

	/** Flush the transport while the session is waiting. */
	@Override
	public final void run() throws java.io.IOException {
		if (handler.getState() != null && handler.getState().isOpen()) {
			handler.getState().flush();
		}
	}
}
