package im.mercury.android.core;

import unnamed.ThreadUtils;
import unnamed.Response;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.ErrorCodes;

/**
 * Listener that handles each response on a callback thread.
 *
 */
final class ErrorReportHandler implements ResponseListener
{

    ErrorReportHandler()
    {
        // Do nothing.
    }

    /* ResponseListener */
    @Override
    public final void onResponse(ErrorCodes err, Response rsp)
    {
        ThreadUtils.startCallbackThread(
            StringDecoder.lookupString(""),
            new TaskRunnable(err, rsp));
    }

}
