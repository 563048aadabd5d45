package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Ad web view client for API level 11 and up: serves the MRAID script an ad page asks for from the address
 * in the ad settings.
 */
public final class HoneycombAdWebViewClient extends AdWebViewClient
{
    private static final String MRAID_SCRIPT = StringDecoder.lookupString("");

    public HoneycombAdWebViewClient(AdManager adHost, Map params, boolean openInActivity, boolean handleAllUrls)
    {
        super(adHost, params, openInActivity, handleAllUrls);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url)
    {
        if (!MRAID_SCRIPT.equalsIgnoreCase(new File(url).getName()))
        {
            return super.shouldInterceptRequest(view, url);
        }
        com.google.ads.AdState state = adHost.getState();
        com.google.ads.AdSettings settings = (com.google.ads.AdSettings) ((com.google.ads.AdSettingsHolder) state.settings.getValue()).settings.getValue();
        String scriptUrl = (String) (state.uk() ? settings.qa : settings.pY).getValue();
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(scriptUrl).openConnection();
            try
            {
                DeviceInfo.setUserAgentHeader(connection, view.getContext());
                String script = DeviceInfo.readFully(new InputStreamReader(connection.getInputStream()));
                return new WebResourceResponse(StringDecoder.lookupString(""), StringDecoder.lookupString(""), new ByteArrayInputStream(script.getBytes(StringDecoder.lookupString(""))));
            }
            finally
            {
                connection.disconnect();
            }
        }
        catch (IOException e)
        {
            Logger2.warning(StringDecoder.lookupString("") + scriptUrl, e);
            return super.shouldInterceptRequest(view, url);
        }
    }
}
