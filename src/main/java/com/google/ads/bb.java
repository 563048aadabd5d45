package com.google.ads;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import unnamed.Logger2;
import unnamed.StringDecoder;

final class bb implements Runnable {
    private final WeakReference ia;
    private final String hl;
    private final WebView hd;

    public bb(Activity activity, WebView webView, String path) {
        this.ia = new WeakReference(activity);
        this.hl = path;
        this.hd = webView;
    }

    @Override
    public final void run() {
        try {
            boolean isSet = false;
            Uri uri = Uri.withAppendedPath(ProviderContracts.primaryUri, this.hl);
            Activity a = (Activity) this.ia.get();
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

            this.hd.post(new az(this.hd, isSet));
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""), e);
        }
    }
}
