package unnamed;

import android.content.res.Configuration;
import android.os.Build;

/**
 * Device facts read through API level 9 members (callers check the level first).
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static boolean isXLarge(int screenLayout) {
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static String getPlatform() {
        return Build.HARDWARE;
    }
}
