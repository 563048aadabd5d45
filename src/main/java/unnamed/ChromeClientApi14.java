package unnamed;

import android.view.View;

/**
 * Chrome client of an ad web view on API level 14 and up: the ad has no full-screen video view to give a
 * page, so a custom view is declined at once.
 */
public final class ChromeClientApi14 extends ChromeClientApi11 {
    public ChromeClientApi14(com.google.ads.AdState adState) {
        super(adState);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        Logger2.debug(StringDecoder.lookupString(""));
        callback.onCustomViewHidden();
    }
}
