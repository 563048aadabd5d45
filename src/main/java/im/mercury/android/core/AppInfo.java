package im.mercury.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.TrialInfo;

public final class AppInfo {
    // package names of the standard and premium editions
    private static final String STANDARD_PACKAGE = StringDecoder.decode("");
    private static final String PREMIUM_PACKAGE = StringDecoder.decode("");

    private static PackageInfo packageInfo;
    private static String appName = "";
    private static String versionName = "";
    private static int versionCode;

    public static void initVersionInfo(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            appName = String.valueOf(manager.getApplicationLabel(packageInfo.applicationInfo));
        } catch (Throwable e) {
            Logger.logException(StringDecoder.decode("") + context.getPackageName(), e);
        }
    }

    public static boolean hasAccount() {
        return packageInfo != null;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    /** The package name this edition is installed under. */
    public static String getAccountId() {
        return packageInfo != null ? packageInfo.packageName : "";
    }

    public static boolean isAccountPremium() {
        return packageInfo != null && PREMIUM_PACKAGE.length() > 0 && PREMIUM_PACKAGE.equals(packageInfo.packageName);
    }

    public static boolean isStandard() {
        return !isAccountPremium();
    }

    /** An edition installed under neither the standard nor the premium package name. */
    public static boolean isSpecialAccount() {
        String id = getAccountId();
        return !isAccountPremium() && !STANDARD_PACKAGE.equals(id);
    }

    public static String getAccountType() {
        if (isAccountPremium()) {
            return StringDecoder.decode("");
        }
        return isSpecialAccount() ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public static String getDebugInfo() {
        return appName + " " + versionName + " (" + versionCode + ") " + getAccountType() + " " + TrialInfo.describe();
    }
}
