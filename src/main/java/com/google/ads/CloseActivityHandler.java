package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdWebView;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class CloseActivityHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        if (webView instanceof AdWebView) {
            AdWebView webView2 = (AdWebView) webView;
            webView2.finishActivity();
            return;
        }
        Logger2.error(StringDecoder.decode(""));
    }
}
