package unnamed;

import android.view.View;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.ui.ads.AdRotator;

/**
 * One ad network's view in the rotator; reports its network's results to the rotator.
 */
public abstract class AdComponent
{
    protected final BaseActivity adContext;
    private final AdRotator rotator;
    private final AdType type;

    protected AdComponent(AdType type, BaseActivity adContext, AdRotator rotator)
    {
        this.type = type;
        this.adContext = adContext;
        this.rotator = rotator;
    }

    public final AdType getType()
    {
        return type;
    }

    public final void load()
    {
        loadAd();
    }

    public abstract void loadAd();

    public abstract View getView();

    public abstract void destroy();

    public abstract void stop();

    final void onStatus(String message)
    {
        type.log(message);
    }

    final void notifyAdReceived(AdType adType)
    {
        rotator.setFixedAdType(adType);
    }

    final void notifyAdFailed(AdType adType)
    {
        rotator.onAdFailed(adType);
    }

    /** The user opened an ad of the given network. */
    static void notifyLeaveApplication(AdType adType)
    {
        AdRotator.logAdType(adType);
    }
}
