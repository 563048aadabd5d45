package unnamed;

final class RestoreThread extends Thread {

    private StatusForwarder host;
    private String target;

    RestoreThread(StatusForwarder host, String name, String target) {
        super(name);
        this.host = host;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            host.owner.callback.getStateDispatcher().updateStatus(target, true);
        } catch (Exception e) {
            AppLogger2.logError(
                    StringDecoder.decode(""), e);
        }
    }
}
