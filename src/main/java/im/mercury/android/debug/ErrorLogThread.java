package im.mercury.android.debug;

final class ErrorLogThread extends Thread {

    private String message;

    ErrorLogThread(String name, String message) {
        super(name);
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            CrashReporter.reportMessage(message);
        } catch (Throwable t) {
        }
    }

}
