package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdManager;

public interface AdMessageHandler {
    void handle(AdManager manager, HashMap<String, String> args, WebView view);
}
