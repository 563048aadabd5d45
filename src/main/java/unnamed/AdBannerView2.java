package unnamed;

import android.view.View;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.ui.ads.AdRotator;

import java.util.Set;

public final class AdBannerView2 extends AdComponent
{

    static final Set EMPTY_SET = new KeywordSet();

    com.google.ads.AdView webView;

    public AdBannerView2(BaseActivity baseActivity, AdRotator adRotator)
    {
        super(AdType.ADMOB, baseActivity, adRotator);
        initView();
    }

    private void initView()
    {
        webView = new com.google.ads.AdView(adContext, com.google.ads.AdSize.FULL_WIDTH_AUTO, StringDecoder.lookupString(""));
        webView.setVisibility(View.GONE);
        webView.setAdListener(new AdListenerAdapter(AdBannerView2.this));
    }

    @Override
    public final void loadAd()
    {
        adContext.showDialog(StringDecoder.lookupString(""), new BannerLoadCallback(this));
    }

    @Override
    public final void destroy()
    {
        webView.destroy();
    }

    @Override
    public final View getView()
    {
        return webView;
    }

    @Override
    public final void stop()
    {
        webView.stopLoading();
    }
}
