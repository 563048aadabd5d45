package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.GestureCallback;

public final class aw implements l {
    @Override
    public final void tW(GestureCallback gestureCallback, HashMap<String, String> params, WebView webView) {
    }
}
