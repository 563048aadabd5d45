package unnamed;

public final class ComponentStatus {
	private ModeEnum kind;
	private String name;
	private boolean enabled;
	private long startTime;
	private long endTime;
	private long readyTime;
	private boolean ready;
	private boolean finished;
	private boolean stopped;
	private String timestamp;
	private BoundedLog eventLog;
	private boolean checked;
	private int slot = 0;
	private String host, path;

	private long elapsed() {
		return this.endTime - this.startTime;
	}

	/** Return the current state. */
	public final ModeEnum getKind() {
		return this.kind;
	}

	/** Describe the current state and when it was entered. */
	public final String describe() {
		return kind + " @ " + timestamp;
	}

	/** Create a new component status object. */
	public ComponentStatus() {
		this.kind = ModeEnum.IDLE;
		this.ready = false;
		this.eventLog = new BoundedLog();
	}

	/** Return the name of the component. */
	public final String getName() {
		return this.name;
	}

	/** Set the name of the component to record. */
	public final void setName(String name) {
		this.name = name;
	}

	/** Return true if this is an enabled service. */
	public final boolean isEnabled() {
		return this.enabled;
	}

	/** Set whether this is an enabled service. */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** Mark this component as finished. */
	public final void markFinished() {
		this.finished = true;
	}

	/** Check whether this component has finished. */
	public final boolean isFinished() {
		return this.finished;
	}

	/** Mark this component as stopped. */
	public final void markStopped() {
		this.stopped = true;
	}

	/** Check whether this component is stopped or not. */
	public final boolean isStopped() {
		return this.stopped;
	}

	/** Return true if this component is checked. */
	public final boolean isChecked() {
		return this.checked;
	}

	/** Set whether this component should be marked as checked. */
	public final void setChecked(boolean checked) {
		this.checked = checked;
	}

	/** Return the raw slot ID allocated for this component. */
	public final int getSlot() {
		return slot;
	}

	/** Set the slot ID for this component. */
	public final void setSlot(int value) {
		slot = value;
	}

	/** Return the host name of the component. */
	public final String getHost() {
		return host;
	}

	/** Set the host for the component. */
	public final void setHost(String value) {
		host = value;
	}

	/** Return the host path of the component. */
	public final String getPath() {
		return path;
	}

	/** Set the host path of the component. */
	public final void setPath(String value) {
		path = value;
	}

	/** Return the time the component became ready. */
	public final long getReadyTime() {
		return readyTime;
	}

	/** Return whether this component is ready or not. */
	public final boolean isReady() {
		return ready;
	}

	/** Update state for this component. */
	public final synchronized void update(ModeEnum t, Object from, Object to) {
		this.kind = t;
		this.timestamp = DateUtils.formatTime();
		this.eventLog.append(SA.lookupString("") + t + " - "
				+ from + ", " + to);
		if (t == ModeEnum.STARTING) {
			this.startTime = System.currentTimeMillis();
		}
		if (t == ModeEnum.STARTED) {
			this.endTime = System.currentTimeMillis();
		}
		if (t == ModeEnum.READY) {
			this.readyTime = System.currentTimeMillis();
			this.ready = true;
		}
		if (t == ModeEnum.IDLE) {
			this.ready = false;
			this.endTime = 0;
		}
	}

	/** Return the end time of the measured interval. */
	public final long getEndTime() {
		return this.endTime;
	}

	/** Return the interval in text. */
	public final String getElapsedText() {
		return DurationFormatter.formatShort(elapsed());
	}

	/** Check whether this component is online. */
	public final boolean isOnline() {
		return kind.isOnline();
	}

	/** Check whether this component is online or waiting. */
	public final boolean isOnlineOrWaiting() {
		return kind.isOnline() || kind.isWaiting();
	}

	/** Check whether this component has failed or is done. */
	public final boolean isFailedOrDone() {
		return kind.isFailed() || kind.isDone();
	}

	/** Get the log. */
	public final String getLog() {
		return (eventLog != null) ? eventLog.getFormattedLines() : null;
	}

	/** Check whether component has errors. */
	public final boolean isFailed() {
		return kind.isFailed();
	}

	/** Check whether this is waiting. */
	public final boolean isWaiting() {
		return kind.isWaiting();
	}

	/** Check whether sign-in is held back (the password was refused). */
	public final boolean isRestricted() {
		return kind.isBlocked();
	}

	/** Check whether this component is done. */
	public final boolean isDone() {
		return kind.isDone();
	}

	/** Check whether component is active. */
	public final boolean isActive() {
		return kind.isActive();
	}

	/** Check whether this component is suspended. */
	public final boolean isSuspended() {
		return kind.isSuspended();
	}

	/** Check whether this is in stopping mode. */
	public final boolean isStopping() {
		return kind.isStopping();
	}

	/** Check whether the session is connected. */
	public final boolean isConnected() {
		return kind.isOnline();
	}

	/** Check whether the session is being opened. */
	public final boolean isOpening() {
		return kind.isWaiting();
	}

	/** Check whether the session is closed or was never opened. */
	public final boolean isClosed() {
		return kind.isDone() || kind == ModeEnum.IDLE;
	}

	/** Check whether the session has ended, so there is nothing left to stop. */
	public final boolean isLoggedIn() {
		return kind.isDone() || kind == ModeEnum.IDLE;
	}

	/** Check whether the session is paused. */
	public final boolean isPaused() {
		return kind.isSuspended();
	}

	/** Check whether the session has ended. */
	public final boolean isTerminated() {
		return kind.isDone();
	}

	/** Return the current state. */
	public final ModeEnum getStateCode() {
		return kind;
	}

	/** Return the name of the current state. */
	public final String getStateName() {
		return kind.name();
	}
}
