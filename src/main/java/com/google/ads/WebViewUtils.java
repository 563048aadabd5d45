package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import java.util.Date;
import java.util.Locale;

import unnamed.StringDecoder;
import unnamed.UrlMessageRouter;

public final class WebViewUtils {

    /**
     * Passes a formatted boolean to the WebView object.
     */
    public static void evaluateBoolean(WebView webView, boolean b) {
      UrlMessageRouter.loadUrl(webView, String.format(Locale.US, StringDecoder.lookupString(""), b));
    }
    
    /**
     * Passes a formatted string to the WebView object.
     */
    public static void evaluateString(WebView webView, String s) {
      UrlMessageRouter.loadUrl(webView, String.format(Locale.US, StringDecoder.lookupString(""), s));
    }
    
    /**
     * Starts a background thread running a {@link VisibilityQueryTask}.
     */
    public static void runInBackground(Activity activity, WebView webView, String callback) {
      new Thread(new VisibilityQueryTask(activity, webView, callback)).start();
    }
    
    /**
     * Returns whether a user prompt should be shown.
     */
    public static boolean shouldShowPrompt(Context context, long cooldownMillis) {
      return shouldShowPromptWithPrefs(context, cooldownMillis,
          PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
    }
    
    /**
     * Returns whether a user prompt should be shown, based on the given preferences.
     */
    private static boolean shouldShowPromptWithPrefs(Context context, long cooldownMillis, SharedPreferences preferences) {
      
      if (!IntentUtils.isComponentAvailable(context)) {
        return false;
      }
      
      // no prompt state stored yet.
      if (!preferences.contains(StringDecoder.lookupString(""))
          || !preferences.contains(StringDecoder.lookupString(""))) {
        return true;
      }
      
      // show again once the stored time is older than the cooldown.
      long earliestValidMillis = new Date().getTime() - cooldownMillis;
      long lastKnownDateMillis = preferences.getLong(StringDecoder.lookupString(""), 0);
      if (lastKnownDateMillis < earliestValidMillis) {
        return true;
      }
      
      return false;
    }
    
    /**
     * Starts a background thread running a {@link ProviderPrefsWriter}.
     */
    public static void startBackgroundTask(Activity activity) {
      new Thread(new ProviderPrefsWriter(activity)).start();
    }
}
