package unnamed;

import android.view.View;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.ui.ads.AdRotator;

public final class AdViewHolder extends AdComponent
{
    private com.mobfox.sdk.e adView;

    private void createAdView()
    {
        adView = new AdBannerView(adContext, StringDecoder.lookupString(""), com.mobfox.sdk.b.KN);
        adView.setVisibility(View.GONE);
        adView.aPY(new AdStatusListener(this));
        adView.setOnClickListener(new AdDismissTask(StringDecoder.lookupString("")));
    }

    @Override
    public final void loadAd()
    {
        adView.aPX();
    }

    @Override
    public final void destroy()
    {
    }

    @Override
    public final View getView()
    {
        return adView;
    }

    @Override
    public final void stop()
    {
        adView.pause();
    }

    public AdViewHolder(BaseActivity activity, AdRotator rotator)
    {
        super(AdType.MOBFOX, activity, rotator);
        createAdView();
    }
}
