package im.mercury.android.ui.ads;

import android.database.sqlite.SQLiteException;

import im.mercury.android.core.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdComponent;
import unnamed.AdLog;
import unnamed.AdType;
import unnamed.AppLogger;
import unnamed.AppLogger2;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.TrialInfo;

public final class AdRotator extends AdContainerView {
    private boolean started;
    private BaseActivity adContext;
    private List failedAdTypes = new ArrayList();
    Map adViews = new HashMap();
    static AdType currentAdType = null;
    private static int requestCount = 0;

    public AdRotator(BaseActivity adContext) {
        super(adContext);
        this.adContext = adContext;
        if (usesAlternateAds() ||
                TrialInfo.getInstalled()) {
            currentAdType = AdType.ALTERNATE;
        }
        initAdViews();
    }

    private void loadPreferredAd() {
        loadAd(currentAdType != null ? currentAdType : AdType.DEFAULT);
    }

    public static void logAdType(AdType adType) {
        adType.log(StringDecoder.lookupString(""));
        requestCount++;
        AdLog.log(StringDecoder.lookupString("") + adType + "," + requestCount);
    }

    private static void logTo(AdType adType, String message) {
        if (adType != null) {
            adType.log(message);
        } else {
            log(message);
        }
    }

    private void loadAd(AdType adType) {
        logTo(adType, StringDecoder.lookupString(""));
        currentAdType = null;
        AdComponent adView = (AdComponent) adViews.get(adType);
        if (adView != null) {
            adView.load();
        } else {
            onAdFailed(adType);  // retry with next ad type
        }
    }

    private static void log(String message) {
        AppLogger.instance.log(message);
    }

    private void initAdViews() {
        for (AdType adType : AdType.getAll()) {
            try {
                AdComponent adView = adType.createComponent(adContext, this);
                if (adView != null) {
                    addView(adView.getView(), new LayoutParams(
                            LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
                    adViews.put(adType, adView);
                }
            } catch (SQLiteException e) {
                Logger.logWarningException(StringDecoder.lookupString("") +
                        adType, e);
            } catch (IllegalArgumentException e) {
                Logger.logWarningException(StringDecoder.lookupString("") +
                        adType, e);
            } catch (Throwable t) {
                AppLogger2.logError(StringDecoder.lookupString("") + adType + StringDecoder.lookupString(""), t);
            }
        }
    }

    public final void setFixedAdType(AdType adType) {
        adType.log(StringDecoder.lookupString(""));
        currentAdType = adType;
        started = true;
        adContext.showDialog(StringDecoder.lookupString(""), new AdVisibilityTask(this));
    }

    /** Used by ad views in case of failure. */
    public final void onAdFailed(AdType adType) {
        adType.log(StringDecoder.lookupString(""));
        failedAdTypes.add(adType);
        adType.log(StringDecoder.lookupString("") + failedAdTypes);
        for (AdType newType : AdType.getAll()) {
            if (!failedAdTypes.contains(newType)) {
                loadAd(newType);
                return;
            }
        }
        log(StringDecoder.lookupString(""));
    }

    @Override
    public final void destroy() {
        for (AdComponent adView : (Collection<AdComponent>) adViews.values()) {
            adView.destroy();
        }
    }

    @Override
    public final void start() {
        log(StringDecoder.lookupString("") + currentAdType);
        if (!started) {
            loadPreferredAd();
        }
    }

    @Override
    public final void stop() {
        for (AdComponent adView : (Collection<AdComponent>) adViews.values()) {
            adView.stop();
        }
    }
}
