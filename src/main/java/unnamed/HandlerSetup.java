package unnamed;

/// Puts the application's error handlers in place before start-up goes on.
public final class HandlerSetup {
    public static void initHandlers() {
        CrashLogHook.install();
    }
}
