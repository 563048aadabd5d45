package unnamed;

import android.webkit.WebView;

import java.util.Map;

/**
 * Moves ad web views and tells ad pages what the device can open.
 */
public final class AdNavigator {
    private AdNavigator() {
    }

    public static void navigateTo(AdWebView webView, String url) {
        Logger2.debug(StringDecoder.lookupString("") + url);
        webView.loadUrl(url);
    }

    /** Tells the page, for each of its URLs, whether an app on the device can open it. */
    public static void reportResolvable(WebView webView, Map resolvable) {
        UrlMessageRouter.loadJsonMessage(webView, resolvable);
    }
}
