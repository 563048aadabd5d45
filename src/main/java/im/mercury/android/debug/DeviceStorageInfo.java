package im.mercury.android.debug;

import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebViewDatabase;

import im.mercury.android.core.AndroidApplication;

import unnamed.LogBuilder;
import unnamed.StackTraces;
import unnamed.StringDecoder;

/**
 * Checks whether the app database and the WebView database can be opened,
 * for the error reports.
 */
public final class DeviceStorageInfo {

    /**
     * Runs the database checks and describes their results.
     * @return Check results, one per line.
     */
    public static String describe() {
        LogBuilder info = new LogBuilder();
        // check if the app database can be opened.
        try {
            SQLiteDatabase db = AndroidApplication.getAppContext().openOrCreateDatabase(StringDecoder.decode(""), 0, null);
            if (db != null) {
                db.close();
                info.appendLine(StringDecoder.decode(""));
            } else {
                info.appendLine(StringDecoder.decode(""));
            }
        } catch(Throwable e) {
            info.appendLine(StringDecoder.decode("") + StackTraces.shortTrace(e));
        }
        // check if the webview database is available.
        try {
            WebViewDatabase db = WebViewDatabase.getInstance(AndroidApplication.getAppContext());
            if (db != null) {
                info.appendLine(StringDecoder.decode(""));
            } else {
                info.appendLine(StringDecoder.decode(""));
            }
        } catch(Throwable e) {
            info.appendLine(StringDecoder.decode("") + StackTraces.shortTrace(e));
        }
        return info.toString();
    }

}
