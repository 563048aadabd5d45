package unnamed;

/// Releases the wake-up lock a short while after WakeLockManager took it.
final class ReleaseTask extends Task {
    private WakeLockManager owner;

    ReleaseTask(WakeLockManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ThreadUtils.sleepSeconds(10);
        this.owner.secondaryWakeLock.release();
    }
}
