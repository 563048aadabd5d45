package im.mercury.android.ui.ads;

import android.app.Activity;

import unnamed.AdLog;
import unnamed.AdEvent;
import unnamed.StatusFlags;
import unnamed.StringDecoder;

class AdwhirlEventCounter extends StatusFlags {
    AdwhirlEventCounter(Activity adContext, String password) {
        super(adContext, password);
    }

    @Override
    public final void onEvent(AdEvent type) {
        AdwhirlAdView.clickCount++;
        AdLog.log(StringDecoder.lookupString("") + type + "," + AdwhirlAdView.clickCount);
    }
}
