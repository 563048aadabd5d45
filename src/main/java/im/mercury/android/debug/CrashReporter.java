package im.mercury.android.debug;

import im.mercury.android.core.AppInfo;
import unnamed.FeatureFlags;
import im.mercury.android.core.SessionInfo;
import im.mercury.android.core.UsageStats;
import im.mercury.android.core.DebugLogService;
import im.mercury.android.msn.account.MsnAccounts;
import im.mercury.android.msn.contactlist.ContactListActivity;

import java.io.IOException;
import java.net.URL;

import unnamed.AppLogger2;
import unnamed.AsyncTasks;
import unnamed.BackgroundManager;
import unnamed.BitmapCache2;
import unnamed.DateUtils;
import unnamed.DeviceInfo3;
import unnamed.Environment;
import unnamed.HtmlUtils;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.MultipartPoster;
import unnamed.NetworkStateReceiver;
import unnamed.PluginRegistry;
import unnamed.RuntimeInfo;
import unnamed.StartupGate;
import unnamed.StringDecoder;
import unnamed.TextUtil;
import unnamed.ThemeHolder;
import unnamed.TimingReport;
import unnamed.TrialInfo;

/**
 * Crash reporter that posts errors and exceptions to the error tracking
 * server.
 */
public final class CrashReporter {

    /**
     * Reports the specified crash and causing exception.
     * 
     * @param stackTrace Crash stack trace.
     * @param ex Causing exception.
     * @param silent Silent flag passed on to the report.
     * @param extra Extra details to include.
     */
    public static void reportCrash(String stackTrace, Throwable ex, boolean silent, String extra)
            throws IOException {
        String code = AppLogger2.buildErrorDigest(stackTrace, ex);
        String title = StringDecoder.decode("") + code;
        String details = AppLogger2.formatReport(stackTrace, ex, silent, extra);
        postReport(title, details);
    }

    /**
     * Reports an exception that has occured in the app.
     */
    public static void reportException(String details, Exception e)
            throws IOException {
        String code = AppLogger2.buildErrorDigest(null, e);
        String title = StringDecoder.decode("") + code;
        String description = StringDecoder.decode("") + code + StringDecoder.decode("") + DateUtils.formatTime() + "\n\n" + details;
        postReport(title, description);
    }

    /**
     * Reports a debug message that has occured in the app.
     */
    public static void reportMessage(String details)
            throws IOException {
        // add a dummy exception to get a stack trace.
        String code = AppLogger2.buildErrorDigest(details, new Exception());
        String title = StringDecoder.decode("") + code;
        String description = StringDecoder.decode("") + code + StringDecoder.decode("") + DateUtils.formatTime() + "\n\n" + details;
        postReport(title, description);
    }

    /*
     * Posts the specified error report to the server.
     */
    private static void postReport(String title, String details)
            throws IOException {
        // sanitize details.
        details = TextUtil.sanitize(details);

        // prepend information about the current device.
        details = buildDeviceInfo() + "\n\n" + details;

        // create multipart request to submit crashes.
        MultipartPoster request = new MultipartPoster(new URL(StringDecoder.decode("")));
        request.addField(StringDecoder.decode(""), title);
        request.addField(StringDecoder.decode(""), details);
        request.addField(StringDecoder.decode(""), AppInfo.getVersionName()); 

        // send the request and read the HTTP response.
        String result = HtmlUtils.escapeXml(request.readResponse());
        Logger.logVerboseIfEnabled(StringDecoder.decode("") + result + ", " + details);
    }

    /*
     * Helper method to collect device info and related things for debugging.
     */
    private static String buildDeviceInfo() {
        // build device info string.
        LogBuilder info = new LogBuilder();
        info.appendLine(DeviceInfo3.getInfo());
        
        // include full info unless the debug log service is running.
        if (!DebugLogService.getBound()) {
    		info.appendLine(StringDecoder.decode("") + RuntimeInfo.getPlatformVersion());
    		info.appendLine(StringDecoder.decode("") + AsyncTasks.getCurrentName());
    		info.appendLine(StringDecoder.decode("") + TimingReport.describe());
    		info.appendLine(StringDecoder.decode("") + BitmapCache2.getDescription());
    		info.appendLine(StringDecoder.decode("") + NetworkStateReceiver.getActiveNetworkDescription());
    		info.appendLine(StringDecoder.decode("") + (NetworkStateReceiver.isOffline() ? false : true));
    		info.appendLine(StringDecoder.decode("") + TextUtil.sanitize(MsnAccounts.getAccountNames("- ")));
    		info.appendLine(StringDecoder.decode("") + UsageStats.getUsageSummary());
    		info.appendLine(StringDecoder.decode("") + PluginRegistry.loadSummary().hashCode());
    		info.appendLine(StringDecoder.decode("") + UsageStats.getLaunchCount());
    		info.appendLine(StringDecoder.decode("") + ContactListActivity.lowMemoryCount);
    		info.appendLine(StringDecoder.decode("") + DebugState.getRecentSummary());
    		info.appendLine(StringDecoder.decode("") + BackgroundManager.getBackgroundSpec());
    		info.appendLine(StringDecoder.decode("") + Environment.INSTANCE.describe());
    		info.appendLine(StringDecoder.decode("") + SessionInfo.getSummary());
    
    		if (TrialInfo.getInstalled()) {
    		    info.appendLine(StringDecoder.decode(""));
    		}
    		if (!StartupGate.isInitialized()) {
    		    info.appendLine(StringDecoder.decode(""));
    		}
    		if (FeatureFlags.isEnabled()) {
    		    info.appendLine(StringDecoder.decode(""));
    		}
    		if (!ThemeHolder.applied) {
    		    info.appendLine(StringDecoder.decode(""));
    		}
    		if (AppInfo.isSpecialAccount()) {
    		    info.appendLine(StringDecoder.decode(""));
    		}
        } else {
            info.appendLine(StringDecoder.decode(""));
        }
        return info.toString();
    }

}
