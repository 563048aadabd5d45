package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.DisplayMetrics;

import im.mercury.android.core.AndroidApplication;

import java.io.File;

public final class OptionsTuner {

    public static String getDataDirFile() {
        String result;
        try {
            ApplicationInfo info = AndroidApplication.getAppContext()
                    .getApplicationInfo();
            File file = new File(info.dataDir, StringDecoder.lookupString(""));
            result = file.toString();
        } catch (Throwable ex) {
            result = StringDecoder.lookupString("") + ex;
        }
        return result;
    }

    public static String getSourceDir() {
        String result;
        try {
            ApplicationInfo info = AndroidApplication.getAppContext()
                    .getApplicationInfo();
            result = info.sourceDir;
        } catch (Throwable ex) {
            result = StringDecoder.lookupString("") + ex;
        }
        return result;
    }

    public static void enableScaling(BitmapFactory.Options options) {
        options.inScaled = true;
    }

    // 设置默认源密度
    public static void setDefaultDensity(BitmapFactory.Options options) {
        options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
    }

    public static void setTargetDensity(BitmapFactory.Options options, int targetDensity) {
        options.inTargetDensity = targetDensity;
    }

    // 清除位图密度
    public static void clearBitmapDensity(Bitmap bitmap) {
        if (bitmap != null)
            bitmap.setDensity(0);
    }

    public static int getScreenLayout(Configuration config) {
        return config.screenLayout;
    }

    public static String getDataDir() {
        String result;
        try {
            ApplicationInfo info = AndroidApplication.getAppContext().getApplicationInfo();
            result = info.dataDir;
        } catch (Throwable ex) {
            result = StringDecoder.lookupString("") + ex;
        }
        return result;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getPlatform() {
        return Build.BOARD;
    }
}
