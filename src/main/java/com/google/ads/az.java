package com.google.ads;

import android.webkit.WebView;

/**
 * A runnable that hands a web view and a flag to {@link aq#aSt}.
 */
final class az implements Runnable {
    private final WebView hd;
    private final boolean KF;

    public az(WebView webView, boolean isSet) {
        this.hd = webView;
        this.KF = isSet;
    }

    @Override
    public final void run() {
        WebViewUtils.evaluateBoolean(hd, KF);
    }
}
