package unnamed;

import android.webkit.WebView;

import java.util.LinkedList;

final class WebViewUpdateTask implements Runnable {
    private final int mode;
    private final WebView webView;
    private final boolean expand;
    private final LinkedList messages;
    private final com.google.ads.AdSize frame;
    private final String url;
    private final AdManager adView;

    public WebViewUpdateTask(final AdManager adView, final WebView webView,
                             final LinkedList messages, final int mode, final boolean expand,
                             final String url, final com.google.ads.AdSize frame) {
        this.adView = adView;
        this.webView = webView;
        this.messages = messages;
        this.mode = mode;
        this.expand = expand;
        this.url = url;
        this.frame = frame;

    }

    @Override
    public void run() {
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.destroy();
        }

        this.adView.setMessages(this.messages);
        this.adView.setMode(this.mode);
        this.adView.setExpand(this.expand);
        this.adView.setUrl(this.url);

        if (this.frame != null) {
            ((AdSizeHolder) adView.getState().adSize.getValue()).setAdSize(this.frame);
            this.adView.getAdWebView().setAdSize(this.frame);
        }

        this.adView.finishUpdate();
    }
}
