package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdWebView;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class FullScreenHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        if (webView instanceof AdWebView) {
            AdWebView webView2 = (AdWebView) webView;
            boolean fullScreen = "1".equals(args.get(StringDecoder.decode("")));
            webView2.setFullScreen(fullScreen);
            return;
        }
        Logger2.error(StringDecoder.decode(""));
    }
}
