package unnamed;

/** States of an account's session, as logged by its state machine. */
public enum ModeEnum {
	IDLE(Group.DONE), APP_START(Group.WAITING), ACCOUNT_SET(Group.WAITING), ACTION_STARTED(Group.WAITING),
	SIGN_IN(Group.WAITING), STARTING(Group.WAITING), STARTED(Group.WAITING), AUTH_REQUEST(Group.BLOCKED),
	RETRY(Group.WAITING), RECONNECT(Group.WAITING), NETWORK_CHANGE(Group.WAITING),
	PRESENCE_BEFORE_READY(Group.ONLINE), READY(Group.ONLINE), SIGNED_IN(Group.ONLINE), STATUS_SYNCED(Group.ONLINE),
	STATUS(Group.ONLINE), MESSAGE(Group.ONLINE), SYNC(Group.ONLINE), BROADCAST(Group.ONLINE), OPEN_SESSION(Group.ONLINE),
	REQUEST_STARTED(Group.ONLINE), RESPONSE_SENT(Group.ONLINE), CLEARED(Group.ONLINE),
	STANDBY(Group.SUSPENDED),
	SIGN_OUT(Group.STOPPING), DISCONNECTING(Group.STOPPING),
	ERROR(Group.FAILED), FAILED(Group.FAILED), CONNECTION_LOST(Group.FAILED),
	SIGNED_OUT(Group.DONE), SIGNED_OUT_ELSEWHERE(Group.DONE), DISCONNECTED(Group.DONE), LOGOUT(Group.DONE);

	/** Ending the session signs the account out. */
	public static final ModeEnum DISCONNECT = SIGNED_OUT;

	private enum Group { WAITING, BLOCKED, ONLINE, SUSPENDED, STOPPING, FAILED, DONE }

	private final Group group;

	ModeEnum(Group group) {
		this.group = group;
	}

	public final boolean isOnline() {
		return group == Group.ONLINE;
	}

	public final boolean isWaiting() {
		return group == Group.WAITING || group == Group.BLOCKED;
	}

	public final boolean isBlocked() {
		return group == Group.BLOCKED;
	}

	public final boolean isFailed() {
		return group == Group.FAILED;
	}

	public final boolean isDone() {
		return group == Group.DONE;
	}

	public final boolean isSuspended() {
		return group == Group.SUSPENDED;
	}

	public final boolean isStopping() {
		return group == Group.STOPPING;
	}

	public final boolean isActive() {
		return isOnline() || isWaiting();
	}

	/** The session has ended: the sign-in screen closes. */
	public final boolean isDetached() {
		return isDone() || this == FAILED || this == CONNECTION_LOST;
	}

	/** The first argument logged with this state is a NetworkEvent. */
	public final boolean hasEvent() {
		return this == ERROR || this == SIGNED_OUT_ELSEWHERE;
	}

	/** A message is shown for this state while it lasts. */
	public final boolean hasMessage() {
		return isWaiting() || isFailed();
	}

	public final String buildMessage(Object first, Object second) {
		return name() + (first != null ? " " + first : "") + (second != null ? " " + second : "");
	}
}
