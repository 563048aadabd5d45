package im.mercury.android.debug;

import unnamed.DialogHelper;
import unnamed.ReportListener;
import unnamed.StringDecoder;

/**
 * Report listener that hands crashes and errors to background report threads.
 */
final class ReportingLogger implements ReportListener {
    
    @Override
    public final void onCrash(String details) {
        Exception ex = new Exception();
        DialogHelper.showDebugInfo(StringDecoder.decode("") + details);
        new CrashReportThread(StringDecoder.decode(""), details, ex).start();
    }

    @Override
    public final void onError(String details) {
        new ErrorLogThread(StringDecoder.decode(""), details).start();
    }

}
