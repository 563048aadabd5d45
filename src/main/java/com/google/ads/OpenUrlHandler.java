package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdNavigator;
import unnamed.AdWebView;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class OpenUrlHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        String url = (String) args.get(StringDecoder.decode(""));
        if (url == null) {
            Logger2.error(StringDecoder.decode(""));
        } else if (webView instanceof AdWebView) {
            AdWebView webView2 = (AdWebView) webView;
            AdActivity adActivity = webView2.getActivity();
            if (adActivity == null) {
                Logger2.error(StringDecoder.decode(""));
                return;
            }
            AdWebView adWebView = adActivity.getAdWebView();
            if (adWebView == null) {
                Logger2.error(StringDecoder.decode(""));
            } else {
                AdNavigator.navigateTo(adWebView, url);
            }
        } else {
            Logger2.error(StringDecoder.decode(""));
        }
    }
}
