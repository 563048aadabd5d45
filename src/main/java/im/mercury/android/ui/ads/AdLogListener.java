package im.mercury.android.ui.ads;

import unnamed.AppLogger;
import unnamed.Refreshable;
import unnamed.StringDecoder;

final class AdLogListener implements Refreshable {
    @Override
    public final void refresh() {
        AppLogger.instance.log(StringDecoder.lookupString(""));
    }
}
