package unnamed;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdActivityLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebViewClient that hands ad URLs to the URL message router.
 */
public class AdWebViewClient extends WebViewClient
{

    protected AdManager adHost;
    protected boolean clicked;

    private final Map params;
    private final boolean openInActivity;
    private boolean notifyOnFinish;
    private boolean injectOnFinish;
    private boolean handleAllUrls;

    public AdWebViewClient(AdManager adHost, Map params, boolean openInActivity, boolean handleAllUrls)
    {
        this.adHost = adHost;
        this.params = params;
        this.openInActivity = openInActivity;
        this.handleAllUrls = handleAllUrls;
        clicked = false;
        notifyOnFinish = false;
        injectOnFinish = false;
    }

    /**
     * Creates an {@code AdWebViewClient} for the current API level.
     *
     * @param adHost the {@code AdHost} for the web view client
     * @param params the map of prefixes to token values
     * @param openInActivity a boolean indicating whether to open URL's in
     * {@code AdActivity} by default
     * @param handleAllUrls a boolean indicating whether all URL's should be
     * handled by the WebView client
     */
    public static AdWebViewClient create(AdManager adHost, Map params, boolean openInActivity,
            boolean handleAllUrls)
    {
        return (DeviceInfo.sdkVersion >= 11) ? new HoneycombAdWebViewClient(adHost, params, openInActivity,
                handleAllUrls) : new AdWebViewClient(adHost, params, openInActivity, handleAllUrls);
    }

    /**
     * Changes this {@code AdWebViewClient} to give up handling all URL's.
     */
    public final void stopHandlingAll()
    {
        handleAllUrls = false;
    }

    /**
     * Informs the WebView client that a click took place.
     */
    public final void markClicked()
    {
        clicked = true;
    }

    /**
     * Makes the AdWebViewClient notify its ad host the next time the page
     * finishes loading.
     */
    public final void setNotifyOnFinish()
    {
        notifyOnFinish = true;
    }

    /**
     * Set this AdWebViewClient to inject custom media controls when the page
     * finishes loading.
     */
    public final void setInjectOnFinish()
    {
        injectOnFinish = true;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        if (notifyOnFinish)
        {
            AdListener listener = adHost.getAdListener();
            if (listener != null)
            {
                listener.onPageLoaded();
            }
            else
            {
                Logger2.debug(StringDecoder.lookupString(""));
            }
            notifyOnFinish = false;
        }
        if (injectOnFinish)
        {
            UrlMessageRouter.loadDefaultMessage(view);
            injectOnFinish = false;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        try
        {
            Logger2.debug(StringDecoder.lookupString("") + url + StringDecoder.lookupString(""));
            Uri uri = Uri.parse(url);
            if (UrlMessageRouter.canHandle(uri))
            {
                UrlMessageRouter.dispatch(adHost, params, uri, view);
                return true;
            }
            else if (handleAllUrls)
            {
                if (DeviceInfo.isHttpUri(uri))
                {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                else
                {
                    HashMap aParams = new HashMap();
                    aParams.put("", url);
                    AdActivityLauncher.launch(adHost, new ActivityParams(StringDecoder.lookupString(""),
                            aParams));
                    return true;
                }
            }
            else if (openInActivity)
            {
                HashMap aParams = new HashMap();
                aParams.put("", uri.toString());
                AdActivityLauncher.launch(adHost, new ActivityParams(StringDecoder.lookupString(""),
                        aParams));
                return true;
            }
            else
            {
                Logger2.warning(StringDecoder.lookupString("") + url);
            }
        }
        catch (Throwable ire)
        {
            Logger2.error(StringDecoder.lookupString(""), ire);
        }
        return true;
    }
}
