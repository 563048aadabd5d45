package unnamed;

import java.util.Date;

/**
 * A file transfer shown in a conversation: follows the transfer with the given task id through the events the
 * account's event source passes to {@link AdEventListener#onLog}, and keeps its {@link TransferTracker}.
 */
public abstract class AbstractDownloadTask implements AdEventListener {
	protected final long taskId;
	protected ChannelSession session;
	protected ManagedComponent settings;
	private final Listing listing;
	private final Date date = new Date();
	private TransferTracker download;
	private StatusTextBinder tracker;
	private boolean running;

	public AbstractDownloadTask(ChannelSession session, Listing listing, long taskId) {
		this.session = session;
		this.settings = session.client;
		this.listing = listing;
		this.taskId = taskId;
		this.settings.getEventSource().addListener(this);
	}

	public abstract StatusTextBinder createTracker();

	protected abstract void onStateChanged();

	@Override
	public final void onLog(long id, LogLevel level, Object data, Object data2) {
		onStatusChanged(id, level, data, data2);
	}

	public void onStatusChanged(long id, LogLevel status, Object data, Object data2) {
		if (id != taskId) {
			return;
		}
		if (data instanceof TransferTracker) {
			download = (TransferTracker) data;
		}
		if (status == LogLevel.STARTED || status == LogLevel.ACCEPTED || status == LogLevel.SENDING || status == LogLevel.RECEIVING) {
			setRunning(true);
		} else if (status == LogLevel.COMPLETED || status == LogLevel.FAILED || status == LogLevel.CANCELLED || status == LogLevel.DECLINED
				|| status == LogLevel.REJECTED || status == LogLevel.TIMED_OUT || status == LogLevel.CONNECTION_LOST || status == LogLevel.ERROR) {
			setRunning(false);
		}
		if (tracker == null) {
			tracker = createTracker();
		}
		tracker.onEvent(status, data);
		if (status == LogLevel.COMPLETED || status == LogLevel.FAILED || status == LogLevel.CANCELLED) {
			tracker.stopTimer();
		}
		onStateChanged();
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public final boolean isActive() {
		return running;
	}

	public final void cancel() {
		PacketDispatcher dispatcher = session.getLatestHistory();
		if (dispatcher != null) {
			dispatcher.routeToAgent(taskId);
		}
		setRunning(false);
	}

	public void destroy() {
		settings.getEventSource().removeListener(this);
		if (tracker != null) {
			tracker.stopTimer();
		}
		running = false;
	}

	public final long getTaskId() {
		return taskId;
	}

	public final Listing getListing() {
		return listing;
	}

	public final Date getDate() {
		return date;
	}

	public final TransferTracker getDownload() {
		return download;
	}

	public final ProtocolClient getClient() {
		return session.getChannel();
	}

	/** Ends the transfer: no agent of the conversation takes the file. */
	public final void complete() {
		setRunning(false);
		onStateChanged();
	}

	public ChannelSession getSession() {
		return session;
	}

	public ManagedComponent getSettings() {
		return settings;
	}
}
