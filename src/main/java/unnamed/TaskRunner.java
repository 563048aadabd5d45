package unnamed;

final class TaskRunner implements Runnable {

    private TaskDispatcher dispatcher;
    private Job task;

    TaskRunner(final TaskDispatcher dispatcher, final Job task) {

        this.dispatcher = dispatcher;
        this.task = task;

    }

    @Override
    public final void run() {

        try {

            this.task.run();

        } catch (final Exception e) {

            this.dispatcher.handleError(e);
        } finally {

            this.dispatcher.onTaskFinished(this.task);

        }

        this.dispatcher.onAllFinished();

    }

}
