package im.mercury.android.core;

import android.text.Editable;
import android.webkit.WebView;

import im.mercury.android.debug.SafeTextWatcher;

import unnamed.StringDecoder;

/**
 * Utility class to handle text entry to the search box in
 * HelpActivity.
 *
 */
final class HelpSearchWatcher extends SafeTextWatcher
{

    private HelpActivity helpActivity;

    HelpSearchWatcher(HelpActivity helpActivity, String name)
    {
        super(name);
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onTextEdited(Editable s)
    {
        if (s.length() == 0)
        {
            helpActivity.webView.clearMatches();
        }
        else
        {
            helpActivity.webView.findAll(String.valueOf(s));
            try
            {
                // Invoked by reflection as it may not be available.
                WebView.class.getMethod(
                    StringDecoder.lookupString(""),
                    Boolean.TYPE).invoke(helpActivity.webView, true);
            }
            catch (Throwable ignored)
            {
            }
        }
    }

}
