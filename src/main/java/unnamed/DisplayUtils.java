package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.util.DisplayMetrics;

public final class DisplayUtils {
    private static double cachedDensity = -1;

    public static String toHex(byte[] buf) {
        byte pushPass;

        StringBuffer hexStr = new StringBuffer();
        int mostSignificantHex;
        int leastSignificantHex;

        int bufCount = buf.length;

        for (int byteIndex = 0; byteIndex < bufCount; byteIndex++) {
            pushPass = buf[byteIndex];

            // Fill the buffer with the proper hex chars.
            for (int pass = 0, hex = (pushPass >>> 4) & 0xF; pass < 2; hex = pushPass & 0xF, pass++) {
                if (hex >= 0 && hex <= 9) {
                    mostSignificantHex = '0' + hex;
                    hexStr.append((char) mostSignificantHex);
                } else {
                    leastSignificantHex = 'a' + (hex - 10);
                    hexStr.append((char) leastSignificantHex);
                }
            }
        }

        return hexStr.toString();
    }

    public static double getDensity(Activity activity) {
        if (cachedDensity == -1) {
            DisplayMetrics metrics = new DisplayMetrics();

            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            cachedDensity = metrics.density;
        }

        return cachedDensity;
    }

    public static int scaleDimension(int originalDimension, double density) {
        return (int) multiplyIfPositive(originalDimension, density);
    }

    private static double multiplyIfPositive(double value, double factor) {
        return (factor > 0) ? (value * factor) : value;
    }

    /** The full width of the display, decorations included, or -1 where the system does not tell it. */
    public static int getRealWidth(Display display) {
        Point size = getRealSize(display);
        return size != null ? size.x : -1;
    }

    public static int getRealHeight(Display display) {
        Point size = getRealSize(display);
        return size != null ? size.y : -1;
    }

    private static Point getRealSize(Display display) {
        if (Build.VERSION.SDK_INT < 17) {
            return null;
        }
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }
}
