package com.google.ads;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import unnamed.Logger2;
import unnamed.StringDecoder;

final class VisibilityQueryTask implements Runnable {
    private final WeakReference activityRef;
    private final String path;
    private final WebView webView;

    public VisibilityQueryTask(Activity activity, WebView webView, String path) {
        this.activityRef = new WeakReference(activity);
        this.path = path;
        this.webView = webView;
    }

    @Override
    public final void run() {
        try {
            boolean isSet = false;
            Uri uri = Uri.withAppendedPath(ProviderContracts.primaryUri, this.path);
            Activity a = (Activity) this.activityRef.get();
            if (a == null) {
                Logger2.debug(StringDecoder.decode(""));
                return;
            }
            ContentResolver cr = a.getContentResolver();
            Cursor c = cr.query(uri, ProviderContracts.primaryParams, null, null, null);
            if ((c != null) && (c.moveToFirst())) {
                int columnInt = c.getInt(c.getColumnIndex(StringDecoder.decode("")));
                if (columnInt == 1)
                    isSet = true;
            } else {
                Logger2.debug(StringDecoder.decode(""));
            }

            this.webView.post(new BooleanResultTask(this.webView, isSet));
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""), e);
        }
    }
}
