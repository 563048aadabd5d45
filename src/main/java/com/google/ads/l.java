package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdManager;

public interface l {
    void tW(AdManager manager, HashMap<String, String> args, WebView view);
}
