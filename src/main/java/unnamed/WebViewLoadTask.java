package unnamed;

import android.webkit.WebView;

final class WebViewLoadTask implements Runnable {
    private final WebView webView;
    private final String baseUrl;
    private final String data;

    public WebViewLoadTask(final WebView webView, final String baseUrl,
                           final String data) {
        this.webView = webView;
        this.baseUrl = baseUrl;
        this.data = data;

    }

    @Override
    public void run() {
        if (data != null) {
            this.webView.loadDataWithBaseURL(this.baseUrl, this.data, StringDecoder.lookupString(""),
                    StringDecoder.lookupString(""), null);
        } else {
            this.webView.loadUrl(this.baseUrl);
        }
    }
}
