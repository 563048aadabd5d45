package im.mercury.android.debug;

import android.content.Context;

import im.mercury.android.core.AppLifecycle;
import unnamed.Logger;
import unnamed.NetworkErrors;
import unnamed.ErrorLogger;
import unnamed.StartupGate;
import unnamed.StringDecoder;

final class CrashErrorLogger implements ErrorLogger {

    private Context appContext;

    CrashErrorLogger(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public final void logError(final String activityName,
            Throwable exception, boolean fatal, String errorMessage){

        if (!fatal) {
            if (!NetworkErrors.isTransientError(exception)) {
                new ErrorReportThread(StringDecoder.decode(""), activityName, exception,
                        fatal, errorMessage).start();
            }
            return;
        }

        try {
            if (ReportFilter.accept(activityName, exception)) {
                CrashReporter.reportCrash(activityName, exception, fatal, errorMessage);
            }
        } catch (Throwable t) {
            Logger.logException(StringDecoder.decode(""), t);
        }

        if (StartupGate.isInitialized()) {
            try {
                SendCrashReportActivity.saveCrashReport(appContext, activityName, exception);
            } catch (Throwable t) { }
        }

        AppLifecycle.forceExit();

    }

}
