package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class Preconditions {
    private static boolean loggable = Log.isLoggable(StringDecoder.decode(""), 3);

    public static void checkTrue(boolean condition, String message) {
        check(condition, message);
    }

    public static void checkFalse(boolean condition) {
        check(!condition, StringDecoder.decode(""));
    }

    public static void checkFalse(boolean condition, String message) {
        check(!condition, message);
    }

    public static void checkNotNull(Object obj) {
        check(obj != null, StringDecoder.decode(""));
    }

    public static void checkSame(Object object1, Object object2) {
        check(object1 == object2, StringDecoder.decode("") + object1 + StringDecoder.decode("") + object2);
    }

    public static void checkNotEmpty(String string) {
        check(!TextUtils.isEmpty(string), StringDecoder.decode("") + string);
    }

    // Only enforced while debug logging is enabled for the tag
    private static void check(boolean condition, String message) {
        if ((Log.isLoggable(StringDecoder.decode(""), 3) || loggable) && !condition) {
            PreconditionFailure e = new PreconditionFailure(message);
            Log.d(StringDecoder.decode(""), message, e);
            throw e;
        }
    }
}
