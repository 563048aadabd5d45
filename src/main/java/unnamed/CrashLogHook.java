package unnamed;

/**
 * Catches the exceptions no thread handled and reports them as fatal errors.
 */
public final class CrashLogHook implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    private CrashLogHook(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashLogHook)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogHook(current));
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        AppLogger2.logFatalError(StringDecoder.decode("") + thread.getName(), error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
