package unnamed;

final class RestoreThread extends Thread {

    private RestoreScreen host;
    private String target;

    RestoreThread(RestoreScreen host, String name, String target) {
        super(name);
        this.host = host;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            host.service.app.getStorage().restore(target, true);
        } catch (Exception e) {
            AppLogger2.logError(
                    StringDecoder.decode(""), e);
        }
    }
}
