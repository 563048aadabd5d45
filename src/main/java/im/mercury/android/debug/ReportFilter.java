package im.mercury.android.debug;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppLogger2;
import unnamed.StringDecoder;
import unnamed.Assertions;

/**
 * Lets each distinct error be reported once: the errors already reported are kept in a preferences file.
 * Registers the crash reporter with the error log, and the report threads with the assertions.
 */
public final class ReportFilter {

    /** Most reports filed in one run of the App. */
    private static final int MAX_REPORTS = 5;

    private static SharedPreferences reported;
    private static int count = 0;

    static {
        Assertions.addListener(new ReportingLogger());
    }

    /** Opens the record of reported errors and has the fatal and non-fatal errors reported. */
    public static void init(Context context) {
        reported = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        count = 0;
        AppLogger2.addListener(new CrashErrorLogger(context));
    }

    /** Returns true when the error was not reported before, and records it. */
    public static synchronized boolean accept(String message, Throwable error) {
        if (count >= MAX_REPORTS) {
            return false;
        }
        String key = signature(message, error);
        if (reported != null) {
            if (reported.contains(key)) {
                return false;
            }
            reported.edit().putLong(key, System.currentTimeMillis()).commit();
        }
        count++;
        return true;
    }

    public static boolean shouldReport(String message, Throwable error) {
        return accept(message, error);
    }

    private static String signature(String message, Throwable error) {
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        if (error != null) {
            sb.append('|').append(error.getClass().getName());
            StackTraceElement[] trace = error.getStackTrace();
            if (trace.length > 0) {
                sb.append('|').append(trace[0]);
            }
        }
        return sb.toString();
    }
}
