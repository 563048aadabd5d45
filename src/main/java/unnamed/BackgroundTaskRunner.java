package unnamed;

final class BackgroundTaskRunner
implements Runnable {
    private ProjectSerializer owner;

    BackgroundTaskRunner(ProjectSerializer projectSerializer) {
        this.owner = projectSerializer;
    }

    @Override
    public final void run() {
        try {
            this.owner.writeProject();
            return;
        }
        catch (Exception exception) {
            AppLogger2.logError(StringDecoder.decode(""), exception);
            return;
        }
    }
}
