package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import im.mercury.android.core.AndroidApplication;

/**
 * The App's package name and the hash of its signing certificate.
 */
public final class AppIdentity {
    private static int configValue = -2;

    public static String getPackageName() {
        return AndroidApplication.getAppContext().getPackageName();
    }

    /** Returns the hash code of the first signature the package is signed with, or -1. */
    public static int getSignatureHash() {
        try {
            Context context = AndroidApplication.getAppContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                return info.signatures[0].hashCode();
            }
        } catch (Throwable e) {
            Logger.logException(StringDecoder.decode(""), e);
        }
        return -1;
    }

    public static void setConfigValue(int value) {
        configValue = value;
    }

    public static int getConfigValue() {
        return configValue;
    }
}
