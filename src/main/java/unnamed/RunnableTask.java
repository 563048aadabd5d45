package unnamed;

final class RunnableTask implements Runnable {

    private BannerRenderer task;

    public RunnableTask(BannerRenderer task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.renderContent();
    }


}
