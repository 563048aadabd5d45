package im.mercury.android.core;

import android.content.SharedPreferences;

import unnamed.Logger;
import unnamed.Plugin;
import unnamed.ThemeHolder;
import unnamed.DateUtils;
import unnamed.StringDecoder;
import unnamed.BaseNotification;
import unnamed.StartupGate;

/**
 * Manages the lifecycle of the App.
 *
 */
public final class AppLifecycle
{

    /** Whether or not we are exiting. */
    private static boolean exiting = false;

    /**
     * Shuts down the App and exits the process.
     */
    public static void shutdownAndExit()
    {
        if (StartupGate.isInitialized())
        {
            Logger.info(StringDecoder.lookupString(""));
            exiting = true;
            try
            {
                BaseNotification.cancelAll();
                RunningService.stop();
                DebugLogClient.stop();
                UsageStats.accumulateUsage();
                CallCounter.save();
                ThemeHolder.save();
                // Notify all plugins of shutdown
                Plugin.destroyAll();
            }
            catch (Throwable e)
            {
                Logger.logException(
                    StringDecoder.lookupString(""), e);
            }
        }
        else
        {
            Logger.warning(StringDecoder.lookupString(""));
        }
        System.exit(0);
    }

    /**
     * Immediately exits the App.
     */
    public static void forceExit()
    {
        Logger.info(StringDecoder.lookupString(""));
        exiting = true;
        try
        {
            BaseNotification.cancelAll();
            RunningService.stop();
            DebugLogClient.stop();
            UsageStats.incrementLaunchCount();
            UsageStats.accumulateUsage();
        }
        catch (Throwable ignored) {}
        System.exit(1);
    }

    public static boolean isExiting()
    {
        return exiting;
    }

    /**
     * Saves the given session together with the current time.
     */
    public static void saveSession(String session)
    {
        try
        {
            final SharedPreferences.Editor editor =
                PrefStores.mainStore.getPreferences().edit();
            editor.putString(StringDecoder.lookupString(""),
                             session);
            editor.putString(StringDecoder.lookupString(""),
                             DateUtils.formatTime());
            editor.commit();
        }
        catch (Throwable ignored) {}
    }

    /**
     * Logs the saved session if any.
     */
    public static void logStoredSession()
    {
        try
        {
            final SharedPreferences preferences =
                PrefStores.mainStore.getPreferences();
            if (preferences.contains(
                StringDecoder.lookupString("")))
            {
                final String session = preferences.getString(
                    StringDecoder.lookupString(""),
                    StringDecoder.lookupString(""));
                final String time = preferences.getString(
                    StringDecoder.lookupString(""),
                    StringDecoder.lookupString(""));
                Logger.info(
                    StringDecoder.lookupString("")
                    + session
                    + " (" + time
                    + ")");
            }
        }
        catch (Throwable ignored) {}
    }

    /**
     * Clears all app preferences.
     */
    public static void clearPreferences()
    {
        try
        {
            final SharedPreferences.Editor editor =
                PrefStores.mainStore.getPreferences().edit();
            editor.clear();
            editor.putString(StringDecoder.lookupString(""),
                             StringDecoder.lookupString(""));
            editor.commit();
        }
        catch (Throwable ignored) {}
    }

}
