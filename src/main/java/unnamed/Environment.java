package unnamed;

import android.os.Build;

/**
 * The device and runtime the App runs on, for reports.
 */
public enum Environment {
    INSTANCE;

    public final String describe() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.VERSION.RELEASE + "), "
                + RuntimeInfo.getPlatformName() + ", " + MemoryStats.describeMemory();
    }
}
