package unnamed;

import android.util.Log;

public final class SessionCleanupTask extends ActionHandler {

    public SessionCleanupTask(StatusFlags appRef,
            AdItem appState) {
        super(appRef, appState);
    }

    @Override
    public final void perform() {
        AppLogger.logger.info(StringDecoder.lookupString(""));
        StatusFlags p = appRef.get();

        if (p != null) {
            if (p.listener != null) {
                p.listener.refresh();
            } else {
                Log.w(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
            }

            p.adRequester.resetItems();
            p.scheduleRetry();
        }
    }
}
