package unnamed;

import android.util.Log;

public final class SessionCleanupTask extends ActionHandler {

    public SessionCleanupTask(MercuryApp appRef,
            AdItem appState) {
        super(appRef, appState);
    }

    @Override
    public final void perform() {
        AppLogger.logger.info(StringDecoder.lookupString(""));
        MercuryApp p = (MercuryApp) appRef.get();

        if (p != null) {
            if (p.listener != null) {
                p.listener.handleTimeout();
            } else {
                Log.w(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
            }

            p.adRequester.request();
            p.scheduleRetry();
        }
    }
}
