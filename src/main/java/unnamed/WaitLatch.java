package unnamed;

/// Lets a thread wait, up to a time limit, until another thread marks the awaited work complete.
public class WaitLatch {
    private boolean armed;

    public final synchronized void arm() {
        this.armed = true;
    }

    public final synchronized void complete() {
        this.armed = false;
        notifyAll();
    }

    public final synchronized void waitFor(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        long left = timeoutMillis;
        while (this.armed && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            left = end - System.currentTimeMillis();
        }
    }
}
