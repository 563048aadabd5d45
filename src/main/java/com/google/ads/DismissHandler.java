package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class DismissHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        String url = (String) args.get(StringDecoder.decode(""));
        if (url == null) {
            Logger2.error(StringDecoder.decode(""));
            return;
        }
        args.get(StringDecoder.decode(""));
        manager.dismiss();
    }
}
