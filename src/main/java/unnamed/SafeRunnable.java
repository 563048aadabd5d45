package unnamed;

final class SafeRunnable implements Runnable {
    private CacheSync owner;

    SafeRunnable(CacheSync owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            owner.save();
        } catch (Exception e) {
            AppLogger2.logError(StringDecoder.decode(""), e);
        }
    }
}
