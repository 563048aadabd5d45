package unnamed;

final class TaskRunner implements Runnable {

    private TaskRunner2 dispatcher;
    private Task2 task;

    TaskRunner(final TaskRunner2 dispatcher, final Task2 task) {

        this.dispatcher = dispatcher;
        this.task = task;

    }

    @Override
    public final void run() {

        try {

            this.task.run();

        } catch (final Exception e) {

            this.dispatcher.recordError(e);
        } finally {

            this.dispatcher.unregister(this.task);

        }

        this.dispatcher.runGuarded();

    }

}
