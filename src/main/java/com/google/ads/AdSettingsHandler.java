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

public final class AdSettingsHandler implements AdMessageHandler {
    private static void setInt(HashMap hashMap, String key, MutableProperty property) {
        try {
            String value = (String) hashMap.get(key);
            if (!TextUtils.isEmpty(value)) {
                property.setValue(Integer.valueOf(value));
            }
        } catch (NumberFormatException e) {
            Logger2.debug(StringDecoder.lookupString("") + key + StringDecoder.lookupString(""));
        }
    }

    private static void setLong(HashMap hashMap, String key, MutableProperty property) {
        try {
            String value = (String) hashMap.get(key);
            if (!TextUtils.isEmpty(value)) {
                property.setValue(new Long(value));
            }
        } catch (NumberFormatException e) {
            Logger2.debug(StringDecoder.lookupString("") + key + StringDecoder.lookupString(""));
        }
    }

    private static void setString(HashMap hashMap, String key, MutableProperty property) {
        String value = (String) hashMap.get(key);
        if (!TextUtils.isEmpty(value)) {
            property.setValue(value);
        }
    }

    @Override
    public final void handle(AdManager adManager, HashMap hashMap, WebView webView) {
        AdState adViewHolder = adManager.getState();
        AdSettings adSettings = (AdSettings) ((AdSettingsHolder) adViewHolder.settings.getValue()).settings.getValue();
        setInt(hashMap, StringDecoder.lookupString(""), adSettings.pW);
        setInt(hashMap, StringDecoder.lookupString(""), adSettings.pX);
        setString(hashMap, StringDecoder.lookupString(""), adSettings.pY);
        setString(hashMap, StringDecoder.lookupString(""), adSettings.pZ);
        setString(hashMap, StringDecoder.lookupString(""), adSettings.qa);
        setLong(hashMap, StringDecoder.lookupString(""), adSettings.qb);
        setLong(hashMap, StringDecoder.lookupString(""), adSettings.qc);
        setLong(hashMap, StringDecoder.lookupString(""), adSettings.qd);
        setLong(hashMap, StringDecoder.lookupString(""), adSettings.qe);
        setLong(hashMap, StringDecoder.lookupString(""), adSettings.qf);
        setLong(hashMap, StringDecoder.lookupString(""), adSettings.qg);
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
