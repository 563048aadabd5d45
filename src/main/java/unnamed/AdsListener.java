package unnamed;

import android.app.Activity;

public final class AdsListener extends ActionHandler implements com.google.ads.AdEventListener {

    public AdsListener(StatusFlags requester, AdItem item) {
        super(requester, item);
    }

    private static com.google.ads.AdRequest buildAdRequest(StatusFlags requester) {
        com.google.ads.AdRequest builder = new com.google.ads.AdRequest();
        if (requester.config.lineWidth == 1) {
            builder.setLocation(requester.adRequester.location);
        }
        return builder;
    }

    @Override
    public final void perform() {
        StatusFlags adRequester = appRef.get();
        if (adRequester != null) {
            Activity activity = adRequester.activityRef.get();
            if (activity != null) {
                com.google.ads.AdView view = new com.google.ads.AdView(activity, com.google.ads.AdSize.FULL_WIDTH_AUTO, action.title);
                view.setAdListener(this);
                view.loadAd(buildAdRequest(adRequester));
            }
        }
    }

    @Override
    public final void onAdClosed() {
        StatusFlags adRequester = appRef.get();
        if (adRequester != null) {
            adRequester.onEvent(AdEvent.CLOSED);
        }
    }

    @Override
    public final void onAdOpened(com.google.ads.Ad ad) {
    }

    @Override
    public final void onAdReceived(com.google.ads.Ad adEvent) {
        logDebug(StringCodec.decode(""));
        StatusFlags adRequester = appRef.get();
        if (adRequester == null) {
            return;
        }
        if (adEvent instanceof com.google.ads.AdView) {
            com.google.ads.AdView displayedView = (com.google.ads.AdView) adEvent;
            adRequester.adRequester.resetItems();
            adRequester.handler.post(new ViewGroupRefresher(adRequester, displayedView));
            adRequester.scheduleRetry();
            return;
        }
        logDebug(StringCodec.decode(""));
    }

    @Override
    public final void onAdError(com.google.ads.Ad adEvent, com.google.ads.ErrorCode error) {
        logDebug(StringCodec.decode("") + error + ")");
        adEvent.setAdListener(null);
        StatusFlags adRequester = appRef.get();
        if (adRequester != null) {
            adRequester.loadFallbackAd();
        }
    }

    private static void logDebug(String message) {
        AppLogger.adLog.write(StringCodec.decode("") + message);
    }
}
