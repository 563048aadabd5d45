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
            host.onProviderLoaded(AdProvider.MADVERTISE);
        }
    }

    @Override
    public final void aht() {
        host.onStatus(StringDecoder.decode(""));
        host.onProviderFailed(AdProvider.MADVERTISE);
    }

    @Override
    public final void ahu(int errorCode, String message) {
        host.onStatus(StringDecoder.decode("") + errorCode + StringDecoder.decode("") + message);
        host.onProviderFailed(AdProvider.MADVERTISE);
    }

    @Override
    public final void ahv(Exception e) {
        host.onStatus(StringDecoder.decode("") + e);
        host.onProviderFailed(AdProvider.MADVERTISE);
    }

    @Override
    public final void ahw() {
        host.onStatus(StringDecoder.decode(""));
        AdBannerHolder.onProviderEvent(AdProvider.MADVERTISE);
    }
}
