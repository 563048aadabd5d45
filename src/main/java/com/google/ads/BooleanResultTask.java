package com.google.ads;

import android.webkit.WebView;

/**
 * A runnable that hands a web view and a flag to {@link WebViewUtils#evaluateBoolean}.
 */
final class BooleanResultTask implements Runnable {
    private final WebView webView;
    private final boolean isSet;

    public BooleanResultTask(WebView webView, boolean isSet) {
        this.webView = webView;
        this.isSet = isSet;
    }

    @Override
    public final void run() {
        WebViewUtils.evaluateBoolean(webView, isSet);
    }
}
