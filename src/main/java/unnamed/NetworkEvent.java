package unnamed;

/** Why a session stopped, failed or changed: logged as the first argument of a state (see ModeEnum.hasEvent()). */
public enum NetworkEvent {
	SIGNIN_ERROR(false), ACCOUNT_PROMPT(false), INVITE(false), REDIRECT(false), REMOTE_LOGOUT(false),
	PRIMARY_ERROR_CODE(false), SECONDARY_ERROR_CODE(false), UNSPECIFIED_ERROR(false), ZERO_RESULT(false),
	RETRY_LIMIT_REACHED(false), RESPONSE_BUILD_FAILED(false), ERROR_PACKET(false), SHORT_PACKET(false),
	ELAPSED(false), UNHANDLED(false),
	OFFLINE(true), SUSPENDED(true), DISCONNECTED(true), SWITCHED_NETWORK(true);

	/** The connection was lost, not refused: the session signs in again. */
	private final boolean fatal;

	NetworkEvent(boolean fatal) {
		this.fatal = fatal;
	}

	public final boolean isFatal() {
		return fatal;
	}

	public final String getReason() {
		return ResourceLookup.translate(StringDecoder.decode("") + name());
	}
}
