package com.google.ads;

import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdListener;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.ScreenMode;
import unnamed.StringDecoder;

public final class AdInfoHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager adManager, HashMap hashMap, WebView webView) {
        String url = (String) hashMap.get(StringDecoder.lookupString(""));
        String label = (String) hashMap.get(StringDecoder.lookupString(""));
        String detail = (String) hashMap.get(StringDecoder.lookupString(""));
        boolean expanded = "1".equals(hashMap.get(StringDecoder.lookupString("")));
        String modeName = (String) hashMap.get(StringDecoder.lookupString(""));
        ScreenMode screenMode = ScreenMode.DEFAULT;
        boolean closable = "1".equals(hashMap.get(StringDecoder.lookupString("")));
        if (ScreenMode.FULL.value.equals(modeName)) {
            screenMode = ScreenMode.FULL;
        } else if (ScreenMode.LARGE.value.equals(modeName)) {
            screenMode = ScreenMode.LARGE;
        } else if (ScreenMode.SMALL.value.equals(modeName)) {
            screenMode = ScreenMode.SMALL;
        }
        Logger2.info(StringDecoder.lookupString("") + url + StringDecoder.lookupString("") + label + StringDecoder.lookupString("") + detail + StringDecoder.lookupString("") + closable + StringDecoder.lookupString(""));
        AdListener adListener = adManager.getAdListener();
        if (adListener != null) {
            adListener.setExpanded(expanded);
            adListener.setMode(screenMode);
            adListener.setClosable(closable);
            adListener.setUrl(url);
        }
    }
}
