package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class LogHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        Logger2.info(StringDecoder.decode("") + ((String) args.get(StringDecoder.decode(""))) + StringDecoder.decode("") + ((String) args.get(StringDecoder.decode(""))) + StringDecoder.decode(""));
    }
}
