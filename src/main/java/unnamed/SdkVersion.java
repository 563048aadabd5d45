package unnamed;

import android.os.Build;

public final class SdkVersion {
    public static boolean isAtLeastApi4() {
        return Build.VERSION.SDK_INT >= 4;
    }

    public static boolean isAtLeastApi5() {
        return Build.VERSION.SDK_INT >= 5;
    }

    public static boolean isAtLeastApi7() {
        return Build.VERSION.SDK_INT >= 7;
    }

    public static boolean isAtLeastApi8() {
        return Build.VERSION.SDK_INT >= 8;
    }

    public static boolean isAtLeastApi9() {
        return Build.VERSION.SDK_INT >= 9;
    }

    public static boolean isAtLeastApi10() {
        return Build.VERSION.SDK_INT >= 10;
    }

    public static boolean isAtLeastApi11() {
        return Build.VERSION.SDK_INT >= 11;
    }

    public static boolean isAtLeastApi13() {
        return Build.VERSION.SDK_INT >= 13;
    }

    public static boolean isAtLeastApi16() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
