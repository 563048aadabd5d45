package unnamed;

import android.graphics.BitmapFactory;

public final class BitmapOptionsUtils {

    public static void preferQualityOverSpeed(BitmapFactory.Options options) {
        options.inPreferQualityOverSpeed = true;
    }
}
