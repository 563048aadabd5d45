package com.google.ads;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdSizeHolder;
import unnamed.AdWebView;
import unnamed.DeviceInfo;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.MutableProperty;
import unnamed.StringDecoder;
import unnamed.WebViewCompat;

public final class x implements AdMessageHandler {
    private static void vZ(HashMap hashMap, String key, MutableProperty property) {
        try {
            String value = (String) hashMap.get(key);
            if (!TextUtils.isEmpty(value)) {
                property.setValue(Integer.valueOf(value));
            }
        } catch (NumberFormatException e) {
            Logger2.debug(StringDecoder.lookupString("") + key + StringDecoder.lookupString(""));
        }
    }

    private static void wa(HashMap hashMap, String key, MutableProperty property) {
        try {
            String value = (String) hashMap.get(key);
            if (!TextUtils.isEmpty(value)) {
                property.setValue(new Long(value));
            }
        } catch (NumberFormatException e) {
            Logger2.debug(StringDecoder.lookupString("") + key + StringDecoder.lookupString(""));
        }
    }

    private static void wb(HashMap hashMap, String key, MutableProperty property) {
        String value = (String) hashMap.get(key);
        if (!TextUtils.isEmpty(value)) {
            property.setValue(value);
        }
    }

    @Override
    public final void handle(AdManager adManager, HashMap hashMap, WebView webView) {
        AdState adViewHolder = adManager.getState();
        AdSettings adSettings = (AdSettings) ((AdSettingsHolder) adViewHolder.settings.getValue()).settings.getValue();
        vZ(hashMap, StringDecoder.lookupString(""), adSettings.pW);
        vZ(hashMap, StringDecoder.lookupString(""), adSettings.pX);
        wb(hashMap, StringDecoder.lookupString(""), adSettings.pY);
        wb(hashMap, StringDecoder.lookupString(""), adSettings.pZ);
        wb(hashMap, StringDecoder.lookupString(""), adSettings.qa);
        wa(hashMap, StringDecoder.lookupString(""), adSettings.qb);
        wa(hashMap, StringDecoder.lookupString(""), adSettings.qc);
        wa(hashMap, StringDecoder.lookupString(""), adSettings.qd);
        wa(hashMap, StringDecoder.lookupString(""), adSettings.qe);
        wa(hashMap, StringDecoder.lookupString(""), adSettings.qf);
        wa(hashMap, StringDecoder.lookupString(""), adSettings.qg);
        AdWebView adWebView = adManager.getAdWebView();
        if (DeviceInfo.sdkVersion >= 11) {
            WebViewCompat.configureSettings(adWebView.getSettings(), adViewHolder);
            WebViewCompat.configureSettings(webView.getSettings(), adViewHolder);
        }
        AdSizeHolder adSizeHolder = (AdSizeHolder) adViewHolder.adSize.getValue();
        if (!adSizeHolder.isReadOnly()) {
            boolean isResumed = adWebView.isResumed();
            boolean sdkBelowMinimum = DeviceInfo.sdkVersion < ((Integer) adSettings.pW.getValue()).intValue();
            if (!sdkBelowMinimum && isResumed) {
                Logger2.debug(StringDecoder.lookupString(""));
                adWebView.pauseWebView();
            } else if (sdkBelowMinimum && !isResumed) {
                Logger2.debug(StringDecoder.lookupString(""));
                adWebView.resumeWebView();
            }
        }
        adSettings.qh.setValue(true);
    }
}
