package unnamed;

final class WebViewCleanupTask implements Runnable {
    private com.google.ads.AdResponse listener;
    private AdListener host;

    WebViewCleanupTask(final AdListener host,
                       final com.google.ads.AdResponse listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (host.webView != null) {
            host.webView.stopLoading();
            host.webView.destroy();
        }

        host.controller.setUrl(host.url);

        if (host.adSize != null) {
            final AdSizeHolder config = (AdSizeHolder) host.controller.getState().adSize.getValue();
            config.setAdSize(host.adSize);
        }

        host.controller.removeAd(listener);
    }
}
