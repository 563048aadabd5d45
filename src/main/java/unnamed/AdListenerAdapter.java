package unnamed;

import com.google.ads.aj;
import com.google.ads.ay;

/**
 * Listener adapter that forwards AdMob events to AdHost
 */
final class AdListenerAdapter implements com.google.ads.ae
{
    private AdHost listenerHost;

    AdListenerAdapter(AdHost host)
    {
        this.listenerHost = host;
    }

    @Override
    public final void Jh(ay ad, aj source)
    {
        this.listenerHost.logInfo(StringDecoder.decode("") + ad + ", " + source);
        this.listenerHost.notifyAdReceived(ErrorCode.FAILURE);
    }

    @Override
    public final void Jg(ay ad)
    {
        this.listenerHost.logInfo(StringDecoder.decode("") + ad);
        this.listenerHost.notifyAdFailed(ErrorCode.FAILURE);
    }

    @Override
    public final void Jj(ay ad)
    {
        this.listenerHost.logInfo(StringDecoder.decode("") + ad);
    }

    @Override
    public final void Ji()
    {
        this.listenerHost.logInfo(StringDecoder.decode(""));
        AdHost.notifyLeaveApplication(ErrorCode.FAILURE);
    }
}
