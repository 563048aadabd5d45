package com.google.ads;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.DeviceInfo;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * A basic task to ping a URL.
 *
 */
public final class PingTask implements Runnable {
    private String url;
    private Context context;

    /**
     * Creates a new task that pings a url.
     */
    public PingTask(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    private static HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    /**
     * Actually perform the ping operation.
     */
    @Override
    public final void run() {
        try {
            Logger2.debug(StringDecoder.decode("") + url);
            HttpURLConnection urlc = openConnection(new URL(url));
            try {
                DeviceInfo.setUserAgentHeader(urlc, context);
                urlc.setInstanceFollowRedirects(true);
                urlc.connect();
                int response = urlc.getResponseCode();
                if ((response < 200) || (response >= 300)) {
                    Logger2.warning(StringDecoder.decode("") +
                            response + StringDecoder.decode("") + url);
                }
            } finally {
                urlc.disconnect();
            }
        } catch (IOException e) {
            Logger2.warning(StringDecoder.decode("") + url, e);
        }
    }

}
