package im.mercury.android.core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import im.mercury.android.debug.CrashLogSharer;

import unnamed.IntentFormatter;
import unnamed.ThemeHolder;
import unnamed.StringDecoder;

/**
 * Utility class to handle some extra WebView behaviors.
 *
 */
final class HelpWebViewClient extends WebViewClient
{

    /** The activity that launched the Help dialog. */
    private HelpActivity helpActivity;
    /** Whether the page is finished loading. */
    private boolean pageLoaded = false;

    HelpWebViewClient(HelpActivity helpActivity)
    {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        if (!pageLoaded)
        {
            helpActivity.webView.loadUrl(
                StringDecoder.lookupString("")
                + ThemeHolder.currentTheme.getName()
                + (AppInfo.isAccountPremium() ?
                StringDecoder.lookupString("")
                    : "")
                + StringDecoder.lookupString("")
                + AppInfo.getVersionCode());
            pageLoaded = true;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode,
                                      String description, String failingUrl)
    {
        helpActivity.setText(StringDecoder.lookupString("")
                             + errorCode + StringDecoder.lookupString("") +
                             description);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        boolean overridden = false;
        if (url != null)
        {
            if (url.contains(StringDecoder.lookupString("")))
            {
                CrashLogSharer.sendCrashLog(helpActivity);
            }
            else
            {
                IntentFormatter.openUrl(helpActivity, url);
            }
            overridden = true;
        }
        return overridden;
    }

}
