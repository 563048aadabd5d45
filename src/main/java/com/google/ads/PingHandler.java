package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class PingHandler implements AdMessageHandler {
    private static Runnable newPingTask(String url, WebView webView) {
        return new PingTask(url, webView.getContext().getApplicationContext());
    }

    @Override
    public void handle(AdManager manager, HashMap args, WebView webView) {
        String url = (String) args.get("u");
        if (url == null) {
            Logger2.warning(StringDecoder.decode(""));
        } else {
            new Thread(newPingTask(url, webView)).start();
        }
    }
}
