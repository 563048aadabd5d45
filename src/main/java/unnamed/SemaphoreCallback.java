package unnamed;

final class SemaphoreCallback extends StringCallback {

    private WifiLockFeature owner;

    SemaphoreCallback(WifiLockFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onString(String value) {
        boolean acquire = AppSettings.getBoolean(value);

        if (acquire) {
            owner.wifiLock.acquire();
            Logger.info(StringDecoder.decode(""));
        } else {
            Logger.warning(StringDecoder.decode(""));
            owner.wifiLock.release();
        }
    }
}
