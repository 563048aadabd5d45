package com.google.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;

import unnamed.ActivityParams;
import unnamed.AdManager;
import unnamed.StringDecoder;

public final class as implements AdMessageHandler {
    @Override
    public final void handle(AdManager adManager, HashMap<String, String> params, WebView webView) {
        Context ctx = (Context) adManager.getState().context.getValue();

        String action = params.get("a");
        if (action != null) {
            if (action.equals(StringDecoder.decode(""))) {
                WebViewUtils.evaluateString(webView, params.get("u"));
                return;
            }
            if (action.equals(StringDecoder.decode(""))) {
                WebViewUtils.runInBackground((Activity) adManager.getState().activity.getValue(), webView,
                        params.get("u"));
                return;
            }
        }

        Intent playIntent = new Intent();
        playIntent.setComponent(new ComponentName(
                StringDecoder.decode(""),
                StringDecoder
                        .decode("lQkN2QgyTKb4HcT0B4cV11nCYhsQbzN15CXkqLk9BViZh818hQxsDGk11X9cxwrSmJAWgwPZ5EEUZOVkscjpnw==")
        ));

        if (IntentUtils.canResolveIntent(playIntent, ctx)) {
            AdActivityLauncher.launch(adManager,
                    new ActivityParams(StringDecoder.decode(""), params));
            return;
        }

        Intent bindIntent = new Intent(StringDecoder.decode(""),
                Uri.parse(StringDecoder
                                .decode("grUQ6l596AY6R6wIjeMt/TABjwxul5gfRBBEWpWaZzUCCl40iNkLAc8M7JxF0VgtArkPDfsp+OU=")));
        // Nothing is launched when the fallback intent can't be resolved either
        if (!IntentUtils.canResolveIntent(bindIntent, ctx)) {
            return;
        }

        // The dialog needs a message (d) and both button labels (o, c)
        if (TextUtils.isEmpty(params.get("d")) || TextUtils.isEmpty(params.get("o")) || TextUtils.isEmpty(params.get("c"))) {
            HashMap<String, String> callOptions = new HashMap<String, String>();
            callOptions.put("u",
                    StringDecoder.decode(""));
            AdActivityLauncher.launch(adManager,
                    new ActivityParams(StringDecoder.decode(""), callOptions));
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(params.get("d")).setPositiveButton(params.get("o"), new AdActivityClickListener(adManager))
                .setNegativeButton(params.get("c"), new NoOpClickListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

}
