package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdManager;

public final class aw implements l {
    @Override
    public final void tW(AdManager adManager, HashMap<String, String> params, WebView webView) {
    }
}
