package com.google.ads;

import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AdDetails;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class ClickPingHandler extends PingHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        String url = (String) args.get("u");
        if (url == null) {
            Logger2.warning(StringDecoder.decode(""));
            return;
        }
        AdDetails detail = manager.getAdDetails();
        if (detail != null) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host != null && host.toLowerCase(Locale.US).endsWith(StringDecoder.decode(""))) {
                String path = uri.getPath();
                String val = null;
                if (path != null) {
                    // Keeps the third and fourth path segments
                    String[] parts = path.split("/");
                    if (parts.length >= 4) {
                        val = parts[2] + "/" + parts[3];
                    }
                }
                detail.setPath(val);
            }
        }
        super.handle(manager, args, webView);
    }
}
