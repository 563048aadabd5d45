package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.GestureCallback;

public interface l {
    void tW(GestureCallback manager, HashMap<String, String> args, WebView view);
}
