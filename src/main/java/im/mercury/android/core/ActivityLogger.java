package im.mercury.android.core;

import android.app.Activity;
import android.content.Intent;

import im.mercury.android.core.LogBuffer;
import unnamed.AppLogger;
import unnamed.AsyncTasks;
import unnamed.ClassNames;
import unnamed.StringDecoder;

/**
 * Utility class to centralize all Activity logging.
 *
 */
public final class ActivityLogger
{

    // Recent log lines
    private static LogBuffer logBuffer =
        new LogBuffer(60, false);

    private static void logMessage(String prefix, String message)
    {
        final String msg = prefix + " - " + message;
        AppLogger.activityLog.log(msg);
        appendToBuffer(msg);
    }

    public static String getActivityName(Intent intent)
    {
        return (intent.getComponent() == null) ?
            StringDecoder.lookupString("")
            : ClassNames.stripPackage(
                intent.getComponent().getClassName());
    }

    public static String getLogText()
    {
        return (StringDecoder.lookupString("") + logBuffer);
    }

    private static synchronized void appendToBuffer(String s)
    {
        try
        {
            logBuffer.append(s);
        }
        catch (Throwable ignored) {}
    }

    public static void logClassEvent(Class clazz, String message)
    {
        logMessage(
            AsyncTasks.nameOfClass(clazz)
            + StringDecoder.lookupString(""),
            message);
    }

    public static void logClassEvent(Class clazz, String message, String detail)
    {
        logWithDetail(
            AsyncTasks.nameOfClass(clazz)
            + StringDecoder.lookupString(""),
            message,
            detail);
    }

    public static void logActivityEvent(Activity activity, String message)
    {
        logActivityEvent(activity, message, null);
    }

    public static void logActivityEvent(Activity activity, String message,
                                        String detail)
    {
        logWithDetail(
            (AsyncTasks.nameOf(activity)
             + "(" + Integer.toString(activity.hashCode(), 16) + ")"),
            message,
            detail);
    }

    private static void logWithDetail(String prefix, String message,
                                      String detail)
    {
        logMessage(prefix, message + (detail != null ? (": " + detail) : ""));
    }

}
