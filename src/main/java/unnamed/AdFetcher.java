package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.ads.ErrorCode;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A background thread for fetching a URL. Notifies a listener when the request
 * is finished.
 */
public final class AdFetcher implements Runnable
{
    private final AdListener listener;
    private final ConnectionOpener connectionFactory;
    private String url;
    private final AdManager adView;
    private volatile boolean stopped;
    private Thread thread = null;
    private boolean useCookies;

    /**
     * Default constructor. Assigns the parameters to the local variables.
     */
    AdFetcher(AdListener listener, AdManager adView)
    {
        this(listener, adView, new HttpConnectionFactory());
    }

    /**
     * Creates a fetcher that opens its connections with the given opener.
     */
    private AdFetcher(AdListener listener, AdManager adView, ConnectionOpener connectionFactory)
    {
        this.listener = listener;
        this.adView = adView;
        this.connectionFactory = connectionFactory;
    }

    /**
     * Reads headers from the provided {@code HttpURLConnection} and propagates
     * them to the ad response.
     */
    private void applyHeaders(HttpURLConnection connection)
    {
        applyHeaderUrl(connection);
        applyHeaderList(connection);
        applyHeaderTokens(connection);
        applyHeaderInterval(connection);
        applyHeaderTimeout(connection);
        applyHeaderMode(connection);
        applyHeaderDuration(connection);
        applyHeaderText(connection);
        applyHeaderFlag(connection);
        applyHeaderKv(connection);
        applyHeaderSize(connection);
    }

    private void applyHeaderUrl(HttpURLConnection connection)
    {
        String url = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(url))
        {
            listener.setUrl(url);
        }
    }

    private void applyHeaderKv(HttpURLConnection connection)
    {
        String kv = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(kv))
        {
            listener.setKeyValue(kv);
        }
    }

    private void applyHeaderFlag(HttpURLConnection connection)
    {
        String mKV = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(mKV))
        {
            listener.setFlag(Boolean.valueOf(mKV));
        }
    }

    private void applyHeaderTimeout(HttpURLConnection connection)
    {
        String s = connection.getHeaderField(StringDecoder.lookupString(""));

        if (!TextUtils.isEmpty(s))
        {
            try
            {
                float timeoutSeconds = Float.parseFloat(s);
                long timeoutMillis = (long) (timeoutSeconds * 1000);
                adView.setTimeout(timeoutMillis);
            }
            catch (NumberFormatException nfe)
            {
                Logger2.warning(StringDecoder.lookupString("") + s, nfe);
            }
        }
    }

    private void applyHeaderList(HttpURLConnection connection)
    {
        String s = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(s))
        {
            for (String mKK : s.trim().split(StringDecoder.lookupString("")))
            {
                adView.addListValue(mKK);
            }
        }
    }

    private void applyHeaderTokens(HttpURLConnection connection)
    {
        String s = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(s))
        {
            for (String token : s.trim().split(StringDecoder.lookupString("")))
            {
                listener.addToken(token);
            }
        }
    }

    private void applyHeaderInterval(HttpURLConnection connection)
    {
        String s = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(s))
        {
            float refreshPeriod = 0;
            try
            {
                refreshPeriod = Float.parseFloat(s);
            }
            catch (NumberFormatException nfe)
            {
                Logger2.warning(StringDecoder.lookupString("") + s, nfe);
                return;
            }
            if (refreshPeriod > 0)
            {
                adView.setRefreshInterval(refreshPeriod);
                if (!adView.isRefreshing())
                {
                    adView.startRefreshing();
                }
            }
            else if (adView.isRefreshing())
            {
                adView.stopRefreshing();
            }
        }
    }

    private void applyHeaderMode(HttpURLConnection connection)
    {
        String s = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(s))
        {
            if (s.equals(StringDecoder.lookupString("")))
            {
                listener.setMode(DeviceInfo.getPortraitOrientation());
            }
            else if (s.equals(StringDecoder.lookupString("")))
            {
                listener.setMode(DeviceInfo.getLandscapeOrientation());
            }
        }
    }

    private void applyHeaderDuration(HttpURLConnection connection)
    {
        if (!TextUtils.isEmpty(connection.getHeaderField(StringDecoder.lookupString(""))))
        {
            try
            {
                long durationMillis = Long.parseLong(connection.getHeaderField(StringDecoder.lookupString("")));
                adView.setDuration(durationMillis);
            }
            catch (NumberFormatException nfe)
            {
                Logger2.warning(StringDecoder.lookupString("") + connection.getHeaderField(StringDecoder.lookupString("")) + StringDecoder.lookupString(""));
            }
        }
    }

    private void applyHeaderText(HttpURLConnection connection)
    {
        String text = connection.getHeaderField(StringDecoder.lookupString(""));

        if (!TextUtils.isEmpty(text))
        {
            listener.setText(text);
        }
    }

    private void applyHeaderSize(HttpURLConnection connection)
    {
        String s = connection.getHeaderField(StringDecoder.lookupString(""));
        if (!TextUtils.isEmpty(s))
        {
            int width = 0, height = 0;
            try
            {
                String[] sizeParts = s.split("", 2);
                if (sizeParts.length != 2)
                {
                    Logger2.warning(StringDecoder.lookupString("") + s);
                    return;
                }
                width = Integer.parseInt(sizeParts[0]);
                height = Integer.parseInt(sizeParts[1]);
            }
            catch (NumberFormatException nfe)
            {
                Logger2.warning(StringDecoder.lookupString("") + s);
                return;
            }
            com.google.ads.AdSize adSize = new com.google.ads.AdSize(width, height);
            listener.setAdSize(adSize);
        }
    }

    private void handleResponse(HttpURLConnection connection, int response) throws IOException
    {
        if (HttpURLConnection.HTTP_MULT_CHOICE <= response && response < HttpURLConnection.HTTP_BAD_REQUEST)
        {
            String location = connection.getHeaderField(StringDecoder.lookupString(""));
            if (location == null)
            {
                Logger2.info(StringDecoder.lookupString("") + response
                        + StringDecoder.lookupString(""));
                listener.onFailure(ErrorCode.INTERNAL_ERROR);
                cancel();
            }
            else
            {
                applyHeaders(connection);
                url = location;
            }
        }
        else if (response == HttpURLConnection.HTTP_OK)
        {
            applyHeaders(connection);

            // Read the response body.
            String body = DeviceInfo.readFully(new InputStreamReader(connection.getInputStream())).trim();
            Logger2.debug(StringDecoder.lookupString("") + body);

            if (TextUtils.isEmpty(body))
            {
                Logger2.debug(StringDecoder.lookupString("") + body);
                listener.onFailure(ErrorCode.NO_FILL);
                cancel();
            }
            else
            {
                listener.onHtmlReceived(body, url);
                cancel();
            }
        }
        else if (response == HttpURLConnection.HTTP_BAD_REQUEST)
        {
            Logger2.info(StringDecoder.lookupString(""));
            listener.onFailure(ErrorCode.INVALID_REQUEST);
            cancel();
        }
        else
        {
            Logger2.info(StringDecoder.lookupString("") + response);
            listener.onFailure(ErrorCode.INTERNAL_ERROR);
            cancel();
        }
    }

    /**
     * Adds the cookie header, if any, provided the cookies are valid.
     */
    private void addCookieHeader(Context context, HttpURLConnection connection)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String cookies = prefs.getString(StringDecoder.lookupString(""), "");
        if (useCookies && !TextUtils.isEmpty(cookies))
        {
            // The header name used depends on whether the API level is 8.
            if (DeviceInfo.sdkVersion == 8)
            {
                connection.addRequestProperty(StringDecoder.lookupString(""), cookies);
            }
            else
            {
                connection.addRequestProperty(StringDecoder.lookupString(""), cookies);
            }
        }
    }

    /**
     * Fetches the URL, following redirects, until the fetch is stopped.
     */
    private void fetchUntilStopped() throws IOException
    {
        while (!stopped)
        {
            URL connectUrl = new URL(url);
            HttpURLConnection urlConnection = connectionFactory.openConnection(connectUrl);
            try
            {
                addCookieHeader((Context) adView.getState().context.getValue(), urlConnection);
                DeviceInfo.setUserAgentHeader(urlConnection, (Context) adView.getState().context.getValue());
                urlConnection.setInstanceFollowRedirects(false);
                urlConnection.connect();

                int response = urlConnection.getResponseCode();

                handleResponse(urlConnection, response);
            }
            finally
            {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Sets whether stored cookies are sent with the request.
     */
    public final void setUseCookies(boolean useCookies)
    {
        this.useCookies = useCookies;
    }

    /**
     * Initializes and starts the background thread to fetch a URL.
     */
    final synchronized void start(String urlString)
    {
        if (thread == null)
        {
            url = urlString;
            stopped = false;
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Stops the background thread and cancels fetching the URL.
     */
    final void cancel()
    {
        stopped = true;
    }

    /**
     * This method is the start of the background thread and begins processing.
     */
    @Override
    public final void run()
    {
        try
        {
            fetchUntilStopped();
        }
        catch (MalformedURLException murle)
        {
            Logger2.error(StringDecoder.lookupString(""), murle);
            listener.onFailure(ErrorCode.INTERNAL_ERROR);
        }
        catch (IOException ioe)
        {
            Logger2.warning(StringDecoder.lookupString(""), ioe);
            listener.onFailure(ErrorCode.NETWORK_ERROR);
        }
        catch (Throwable t)
        {
            Logger2.error(StringDecoder.lookupString(""), t);
            listener.onFailure(ErrorCode.INTERNAL_ERROR);
        }
    }
}
