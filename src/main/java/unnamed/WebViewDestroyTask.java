package unnamed;

import android.view.View;
import android.webkit.WebView;

final class WebViewDestroyTask implements Runnable {
    private final WebView webView;
    private final AdFetcher overlay;
    private final boolean hideView;
    private final com.google.ads.ErrorCode listener;
    private final AdManager adView;

    public WebViewDestroyTask(final AdManager adView,
                              final WebView webView, final AdFetcher overlay, final com.google.ads.ErrorCode listener,
                              final boolean hideView) {
        this.adView = adView;
        this.webView = webView;
        this.overlay = overlay;
        this.listener = listener;
        this.hideView = hideView;
    }

    @Override
    public void run() {
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.destroy();
        }

        if (this.overlay != null) {
            this.overlay.cancel();
        }

        if (this.hideView) {
            final AdWebView adWebView = this.adView.getAdWebView();
            adWebView.stopLoading();

            adWebView.setVisibility(View.GONE);
        }

        this.adView.destroyAd(this.listener);
    }
}
