package unnamed;

/**
 * Requests a new AdMob banner for the view.
 */
final class BannerLoadCallback extends Task
{
    private final AdBannerView2 view;

    BannerLoadCallback(AdBannerView2 view)
    {
        this.view = view;
    }

    @Override
    public final void run()
    {
        view.webView.loadAd(new com.google.ads.AdRequest());
    }
}
