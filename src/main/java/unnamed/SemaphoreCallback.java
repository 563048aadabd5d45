package unnamed;

final class SemaphoreCallback extends StringCallback {

    private LockHolder owner;

    SemaphoreCallback(LockHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onString(String value) {
        boolean acquire = AppSettings.getBoolean(value);

        if (acquire) {
            owner.lock.acquire();
            Logger.info(StringDecoder.decode(""));
        } else {
            Logger.warning(StringDecoder.decode(""));
            owner.lock.release();
        }
    }
}
