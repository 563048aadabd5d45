package unnamed;

/// Low-priority thread that logs when it wakes up much later than it asked to.
final class LagMonitor extends Thread {
    private static final long INTERVAL = 1000;

    LagMonitor() {
        super(StringDecoder.decode(""));
        setDaemon(true);
    }

    @Override
    public final void run() {
        long last = System.currentTimeMillis();
        while (true) {
            try {
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                return;
            }
            long now = System.currentTimeMillis();
            long lag = now - last - INTERVAL;
            if (lag > INTERVAL) {
                Logger.warning(StringDecoder.decode("") + lag);
            }
            last = now;
        }
    }
}
