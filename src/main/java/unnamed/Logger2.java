package unnamed;

import android.util.Log;

public final class Logger2 {
    private static int minLevel = 0 + 5;

    public static void debug(String msg) {
        if (isLoggable(StringDecoder.decode(""), 3)) {
            Log.d(StringDecoder.decode(""), msg);
        }
    }

    public static void debug(String msg, Throwable e) {
        if (isLoggable(StringDecoder.decode(""), 3)) {
            Log.d(StringDecoder.decode(""), msg, e);
        }
    }

    public static void error(String msg) {
        if (isLoggable(StringDecoder.decode(""), 6)) {
            Log.e(StringDecoder.decode(""), msg);
        }
    }

    public static void error(String msg, Throwable e) {
        if (isLoggable(StringDecoder.decode(""), 6)) {
            Log.e(StringDecoder.decode(""), msg, e);
        }
    }

    public static void info(String msg) {
        if (isLoggable(StringDecoder.decode(""), 4)) {
            Log.i(StringDecoder.decode(""), msg);
        }
    }

    public static void info(String msg, Throwable e) {
        if (isLoggable(StringDecoder.decode(""), 4)) {
            Log.i(StringDecoder.decode(""), msg, e);
        }
    }

    public static void verbose(String msg) {
        if (isLoggable(StringDecoder.decode(""), 2)) {
            Log.v(StringDecoder.decode(""), msg);
        }
    }

    public static void warning(String msg) {
        if (isLoggable(StringDecoder.decode(""), 5)) {
            Log.w(StringDecoder.decode(""), msg);
        }
    }

    public static void warning(String msg, Throwable e) {
        if (isLoggable(StringDecoder.decode(""), 5)) {
            Log.w(StringDecoder.decode(""), msg, e);
        }
    }

    private static boolean isLoggable(String tag, int level) {
        return isLevelEnabled(level) || Log.isLoggable(tag, level);
    }

    private static boolean isLevelEnabled(int level) {
        return level >= minLevel;
    }
}
