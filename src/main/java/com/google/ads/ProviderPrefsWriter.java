package com.google.ads;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

import unnamed.Logger2;
import unnamed.StringDecoder;

final class ProviderPrefsWriter implements Runnable {
    private final WeakReference activityRef;

    private static SharedPreferences.Editor editPreferences(Activity a) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a.getApplicationContext());
        return prefs.edit();
    }

    ProviderPrefsWriter(Activity a) {
        this.activityRef = new WeakReference(a);
    }

    @Override
    public final void run() {
        try {
            String columnValue = null;
            Activity a = (Activity) this.activityRef.get();
            if (a == null) {
                Logger2.debug(StringDecoder.decode(""));
                return;
            }
            ContentResolver cr = a.getContentResolver();
            Cursor c = cr.query(ProviderContracts.secondaryUri, ProviderContracts.secondaryParams, null, null, null);
            if ((c != null) && (c.moveToFirst()) && (c.getColumnNames().length > 0)) {
                columnValue = c.getString(c.getColumnIndex(c.getColumnName(0)));
            } else {
                Logger2.debug(StringDecoder.decode(""));
            }
            SharedPreferences.Editor editor = editPreferences(a);
            if (!TextUtils.isEmpty(columnValue)) {
                editor.putString(StringDecoder.decode(""), columnValue);
                editor.putLong(StringDecoder.decode(""), new Date().getTime());
            } else {
                editor.putString(StringDecoder.decode(""), "");
                editor.putLong(StringDecoder.decode(""), 0L);
            }
            editor.commit();
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""), e);
        }
    }
}
