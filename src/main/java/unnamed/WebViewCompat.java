package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web view calls that need API level 11.
 */
public final class WebViewCompat {
    private WebViewCompat() {
    }

    /** Lets ad pages keep data and zoom without showing zoom buttons. */
    public static void configureSettings(WebSettings settings, com.google.ads.AdState adState) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    public static void onResume(WebView webView) {
        webView.onResume();
    }

    public static void onPause(WebView webView) {
        webView.onPause();
    }
}
