package unnamed;

import com.google.ads.ErrorCode;
import com.google.ads.Ad;

/**
 * Listener adapter that forwards AdMob events to AdComponent
 */
final class AdListenerAdapter implements com.google.ads.AdEventListener
{
    private AdComponent listenerHost;

    AdListenerAdapter(AdComponent host)
    {
        this.listenerHost = host;
    }

    @Override
    public final void onAdError(Ad ad, ErrorCode source)
    {
        this.listenerHost.onStatus(StringDecoder.decode("") + ad + ", " + source);
        this.listenerHost.notifyAdFailed(AdType.ADMOB);
    }

    @Override
    public final void onAdReceived(Ad ad)
    {
        this.listenerHost.onStatus(StringDecoder.decode("") + ad);
        this.listenerHost.notifyAdReceived(AdType.ADMOB);
    }

    @Override
    public final void onAdOpened(Ad ad)
    {
        this.listenerHost.onStatus(StringDecoder.decode("") + ad);
    }

    @Override
    public final void onAdClosed()
    {
        this.listenerHost.onStatus(StringDecoder.decode(""));
        AdComponent.notifyLeaveApplication(AdType.ADMOB);
    }
}
