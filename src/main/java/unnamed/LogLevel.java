package unnamed;

/**
 * The stages and events of a file transfer, passed with its task id to the transfer listeners.
 */
public enum LogLevel {
	ACCEPTED, CANCELLED, COMPLETED, CONNECTING_ATTEMPT, CONNECTION_LOST, DECLINED, ERROR, FAILED, OFFERED, PREVIEW_DATA, RECEIVED, RECEIVING, RECONNECT_ATTEMPT, REJECTED, SENDING, SENT, STARTED, STATUS, TIMED_OUT;
}
