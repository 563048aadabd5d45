package im.mercury.android.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger2;
import unnamed.CrashLogFiles;
import unnamed.DataFileProvider;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.StackTraces;
import unnamed.StringDecoder;

/**
 * Activity handling crash reports. Asks whether the user wants to send the crash
 * report or not.
 */
public class SendCrashReportActivity extends Activity {

    /**
     * Checks if a pending crash report exists.
     */
    public static boolean hasPendingReport(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        String error = prefs.getString(StringDecoder.decode(""), null);
        if (error != null) {
            return true;
        }
        return false;
    }

    /**
     * Saves the crash info to the preferences, so that it can be accessed
     * later on.
     */
    public static void saveCrashReport(Context ctx, String details, Throwable error) {
        Logger.logError(StringDecoder.decode(""));
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(StringDecoder.decode(""), AppLogger2.buildErrorDigest(details, error));
        edit.putString(StringDecoder.decode(""), collectLogs());
        edit.putString(StringDecoder.decode(""), details);
        edit.putString(StringDecoder.decode(""), StackTraces.fullTrace(error));
        edit.putString(StringDecoder.decode(""), DataFileProvider.getDataFile().toString());
        edit.commit();
    }
    
    /*
     * Builds a newline-separated list of all known logfile paths.
     */
    private static String collectLogs() {
        LogBuilder sb = new LogBuilder();
        for (File file : CrashLogFiles.getFiles()) {
            sb.appendLine(file.toString());
        }
        return sb.toString();
    }

    private static File[] parseFileList(String files) {
        List<File> res = new ArrayList<File>();
        for (String path : files.split("\n")) {
            res.add(new File(path));
        }
        return res.toArray(new File[] {});
    }
    /*
     * Clears the current error message after user dismissed it.
     */
    final void clearError() {
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.clear();
        edit.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            TextView summary = new TextView(this);
            setContentView(summary);
            if (hasPendingReport(this)) {
                SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
                String details = prefs.getString(StringDecoder.decode(""), null);
                File[] logs = parseFileList(prefs.getString(StringDecoder.decode(""), null));
                String error = prefs.getString(StringDecoder.decode(""), null);
                String trace = prefs.getString(StringDecoder.decode(""), null);
                File dataFile = new File(prefs.getString(StringDecoder.decode(""), null));
                summary.setText(error + "\n\n" + trace);
                if (error != null && error.contains(StringDecoder.decode(""))) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(StringDecoder.decode(""));
                    dialog.setMessage(StringDecoder.decode(""));
                    dialog.setPositiveButton(StringDecoder.decode(""), new ClearErrorClickListener(this));
                    dialog.show();
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(StringDecoder.decode(""));
                    dialog.setMessage(StringDecoder.decode(""));
                    dialog.setPositiveButton(StringDecoder.decode(""), new SendReportClickListener(this, logs, dataFile, details));
                    dialog.setNegativeButton(StringDecoder.decode(""), new DismissDialogListener(this));
                    dialog.setOnCancelListener(new CancelDialogListener(this));
                    try {
                        dialog.show();
                    } catch (RuntimeException ex) {
                        clearError();
                        finish();
                    }
                }
            } else {
                Logger.logVerboseIfEnabled(StringDecoder.decode(""));
                finish();
            }
        } catch (Throwable ex) {
            AppLogger2.logError(StringDecoder.decode(""), ex);
            clearError();
            finish();
        }
    }
}
