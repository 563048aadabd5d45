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
public final class au implements Runnable {
    private String hk;
    private Context aSB;

    /**
     * Creates a new task that pings a url.
     */
    public au(String url, Context context) {
        this.hk = url;
        this.aSB = context;
    }

    private static HttpURLConnection aSC(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    /**
     * Actually perform the ping operation.
     */
    @Override
    public final void run() {
        try {
            Logger2.debug(StringDecoder.decode("") + hk);
            HttpURLConnection urlc = aSC(new URL(hk));
            try {
                DeviceInfo.setUserAgentHeader(urlc, aSB);
                urlc.setInstanceFollowRedirects(true);
                urlc.connect();
                int response = urlc.getResponseCode();
                if ((response < 200) || (response >= 300)) {
                    Logger2.warning(StringDecoder.decode("") +
                            response + StringDecoder.decode("") + hk);
                }
            } finally {
                urlc.disconnect();
            }
        } catch (IOException e) {
            Logger2.warning(StringDecoder.decode("") + hk, e);
        }
    }

}
