package im.mercury.android.core;

import android.content.SharedPreferences;

import unnamed.StringDecoder;

/**
 * Launch and usage counts of the App, kept in their own preferences file.
 *
 */
public final class UsageStats
{

    private static final PrefsHolder store = new PrefsHolder(StringDecoder.decode(""));

    private static final String FIRST_LAUNCH = StringDecoder.decode("");
    private static final String LAUNCH_COUNT = StringDecoder.decode("");
    private static final String USAGE_TIME = StringDecoder.decode("");
    private static final String VERSION_CODE = StringDecoder.decode("");
    private static final String STATUS = StringDecoder.decode("");

    private static boolean freshInstall = false;
    private static boolean upgraded = false;

    /** The time the usage was last added up. */
    private static long usageStart = System.currentTimeMillis();

    /**
     * Records the first launch time and whether this launch follows a new install or an upgrade.
     */
    public static void checkFirstLaunch()
    {
        final SharedPreferences preferences = store.getPreferences();
        final SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains(FIRST_LAUNCH))
        {
            freshInstall = true;
            editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
        }
        else if (preferences.getInt(VERSION_CODE, 0) != AppInfo.getVersionCode())
        {
            upgraded = true;
        }
        editor.putInt(VERSION_CODE, AppInfo.getVersionCode());
        editor.commit();
    }

    public static boolean isFreshInstall()
    {
        return freshInstall;
    }

    public static boolean isUpgraded()
    {
        return upgraded;
    }

    public static long getFirstLaunchTime()
    {
        return store.getPreferences().getLong(FIRST_LAUNCH, System.currentTimeMillis());
    }

    public static int getLaunchCount()
    {
        return store.getPreferences().getInt(LAUNCH_COUNT, 0);
    }

    public static void incrementLaunchCount()
    {
        store.getPreferences().edit().putInt(LAUNCH_COUNT, getLaunchCount() + 1).commit();
    }

    /**
     * Adds the time since the last call to the stored usage time.
     */
    public static synchronized void accumulateUsage()
    {
        final long now = System.currentTimeMillis();
        final long total = getUsageTime() + (now - usageStart);
        usageStart = now;
        store.getPreferences().edit().putLong(USAGE_TIME, total).commit();
    }

    public static long getUsageTime()
    {
        return store.getPreferences().getLong(USAGE_TIME, 0L);
    }

    public static String getStatusMessage()
    {
        return store.getPreferences().getString(STATUS, null);
    }

    public static boolean hasNoStatus()
    {
        return getStatusMessage() == null;
    }

    public static String getUsageSummary()
    {
        return getLaunchCount() + "/" + (getUsageTime() / 60000L) + "/" + getFirstLaunchTime()
            + (freshInstall ? StringDecoder.decode("") : "") + (upgraded ? StringDecoder.decode("") : "");
    }

}
