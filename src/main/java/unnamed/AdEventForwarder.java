package unnamed;

final class AdEventForwarder implements de.madvertise.android.sdk.z {
    private AdBannerHolder host;

    AdEventForwarder(AdBannerHolder host) {
        this.host = host;
    }

    @Override
    public final void ahs(boolean success) {
        host.onStatus(StringDecoder.decode("") + success);
        if (success) {
            host.notifyAdReceived(AdType.MADVERTISE);
        }
    }

    @Override
    public final void aht() {
        host.onStatus(StringDecoder.decode(""));
        host.notifyAdFailed(AdType.MADVERTISE);
    }

    @Override
    public final void ahu(int errorCode, String message) {
        host.onStatus(StringDecoder.decode("") + errorCode + StringDecoder.decode("") + message);
        host.notifyAdFailed(AdType.MADVERTISE);
    }

    @Override
    public final void ahv(Exception e) {
        host.onStatus(StringDecoder.decode("") + e);
        host.notifyAdFailed(AdType.MADVERTISE);
    }

    @Override
    public final void ahw() {
        host.onStatus(StringDecoder.decode(""));
        AdComponent.notifyLeaveApplication(AdType.MADVERTISE);
    }
}
