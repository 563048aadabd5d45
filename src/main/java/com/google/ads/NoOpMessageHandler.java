package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdManager;

public final class NoOpMessageHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager adManager, HashMap<String, String> params, WebView webView) {
    }
}
