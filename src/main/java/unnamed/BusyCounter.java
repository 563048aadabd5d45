package unnamed;

public class BusyCounter {

    private volatile int mBusyCount = 0;

    /* ================= Read ================= */

    private boolean isFinished() {
        return mBusyCount == 0;
    }

    /* ================= Write ================= */

    public final synchronized void decrement() {
        mBusyCount--;
    }

    public final boolean waitUntilFinished(int timeoutMs) {

        try {
            while (timeoutMs > 0 && !isFinished()) {

                int interval = 10;
                Thread.sleep(interval);
                timeoutMs -= interval;
            }
        } catch (Exception e) {
            // intentionally ignored
        }

        return isFinished();
    }

    public final synchronized void increment() {
        mBusyCount++;
    }
}
