package unnamed;

import com.google.ads.aj;
import com.google.ads.ay;

/**
 * Listener adapter that forwards AdMob events to AdComponent
 */
final class AdListenerAdapter implements com.google.ads.ae
{
    private AdComponent listenerHost;

    AdListenerAdapter(AdComponent host)
    {
        this.listenerHost = host;
    }

    @Override
    public final void Jh(ay ad, aj source)
    {
        this.listenerHost.onStatus(StringDecoder.decode("") + ad + ", " + source);
        this.listenerHost.notifyAdFailed(AdType.ADMOB);
    }

    @Override
    public final void Jg(ay ad)
    {
        this.listenerHost.onStatus(StringDecoder.decode("") + ad);
        this.listenerHost.notifyAdReceived(AdType.ADMOB);
    }

    @Override
    public final void Jj(ay ad)
    {
        this.listenerHost.onStatus(StringDecoder.decode("") + ad);
    }

    @Override
    public final void Ji()
    {
        this.listenerHost.onStatus(StringDecoder.decode(""));
        AdComponent.notifyLeaveApplication(AdType.ADMOB);
    }
}
