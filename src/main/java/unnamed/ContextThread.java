/*
 * Runs the wrapped task on this thread only after ThreadUtils.sleepRandomSeconds returns, which is
 * called with the two stored ints.
 */
package unnamed;

final class ContextThread extends Thread {

    private int contextId;

    private int contextSlot;

    private Runnable target;

    ContextThread(int contextId, int contextSlot, Runnable runnable) {
        this.contextId = contextId;
        this.contextSlot = contextSlot;
        this.target = runnable;
    }

    public final void run() {
        ThreadUtils.sleepRandomSeconds(this.contextId, this.contextSlot);
        this.target.run();
    }
}
