package unnamed;

/**
 * Runs a {@link Runnable} whenever the value it listens to changes.
 */
final class RunnableCallback extends StringCallback {
    private final Runnable runnable;

    RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onString(String str) {
        runnable.run();
    }
}
