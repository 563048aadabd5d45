package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtil {
    public static int getHeightDp(Context context, DisplayMetrics metrics) {
        return scaleToDp(context, metrics.density, metrics.heightPixels);
    }

    public static int getWidthDp(Context context, DisplayMetrics metrics) {
        return scaleToDp(context, metrics.density, metrics.widthPixels);
    }

    // Converts to dp only when the app flag 0x2000 is set, otherwise returns raw pixels
    private static int scaleToDp(Context context, float density, int pixels) {
        return (context.getApplicationInfo().flags & 8192) != 0 ? (int)(((float)pixels) / density) : pixels;
    }
}
