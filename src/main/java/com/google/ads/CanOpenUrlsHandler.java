package com.google.ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdNavigator;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class CanOpenUrlsHandler implements AdMessageHandler {
    @Override
    public final void handle(AdManager manager, HashMap args, WebView webView) {
        String query = (String) args.get(StringDecoder.decode(""));
        if (query == null) {
            Logger2.warning(StringDecoder.decode(""));
            return;
        }
        // Entries are comma separated, each an URI optionally followed by ";" and an intent action
        String[] parts = query.split(",");
        HashMap map = new HashMap();
        PackageManager pm = webView.getContext().getPackageManager();
        for (String part : parts) {
            String[] sub = part.split(";", 2);
            String action = sub[0];
            Uri uri = Uri.parse(action);
            String intentAction = StringDecoder.decode("");
            if (sub.length >= 2) {
                intentAction = sub[1];
            }
            ResolveInfo resInfo = pm.resolveActivity(new Intent(intentAction, uri), PackageManager.MATCH_DEFAULT_ONLY);
            map.put(part, resInfo != null);
        }
        AdNavigator.reportResolvable(webView, map);
    }
}
