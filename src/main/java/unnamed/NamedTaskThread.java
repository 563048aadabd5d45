package unnamed;

final class NamedTaskThread
extends Thread {
	private String taskDetail;
	private String taskName;
	private ErrorReportingTask task;

	NamedTaskThread(final String n, final ErrorReportingTask t, final String tn, final String td) {
		super(n);
		this.task = t;
		this.taskName = tn;
		this.taskDetail = td;
	}

	@Override
	public final void run() {
		try {
			this.task.run();
		} catch (Throwable cause) {
			this.task.reportError(this.taskName, this.taskDetail, cause);
		}
	}
}
