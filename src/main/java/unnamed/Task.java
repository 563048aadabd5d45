package unnamed;

/**
 * A piece of work run on a thread or the UI thread (see {@link ThreadUtils}, {@link AsyncTasks}); it is an
 * {@link ErrorReportingTask}, so its failures go to {@link #reportError}.
 */
public abstract class Task extends ErrorReportingTask {
}
