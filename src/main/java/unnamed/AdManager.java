package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdLoader;
import com.google.ads.AdResponse;
import com.google.ads.AdSize;
import com.google.ads.AdEventListener;
import com.google.ads.ErrorCode;
import com.google.ads.PingTask;
import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.google.ads.AdState;
import com.google.ads.AdSettingsHolder;
import com.google.ads.AdView;

import java.util.LinkedList;

/**
 * Manages the ads of one ad view: requests them, shows them in its web view, refreshes them and tells the
 * view's listener what happened.
 */
public final class AdManager {
    private static final long DEFAULT_REFRESH_MILLIS = 60000L;
    private static final long DEFAULT_TIMEOUT_MILLIS = 60000L;

    private final AdState state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LoadTimingTracker stats = new LoadTimingTracker();
    private final AdDetails adDetails = new AdDetails();
    private final LinkedList trackingUrls = new LinkedList();
    private final AdWebView adWebView;
    private final AdWebViewClient adWebViewClient;
    private final AdLoader adLoader;
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (refreshing && request != null) {
                loadAd(request);
            }
        }
    };

    private AdListener adListener;
    private AdRequest request;
    private boolean refreshing;
    private long refreshMillis = DEFAULT_REFRESH_MILLIS;
    private long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
    private long durationMillis = -1;
    private long shownAt = -1;
    private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean closable;
    private boolean destroyed;

    public AdManager(AdView adView, Activity activity, AdSize size, String adUnitId, ViewGroup webHolder) {
        Context context = activity.getApplicationContext();
        this.state = new AdState(AdSettingsHolder.getInstance(), adView, adView, null, adUnitId, activity, context, webHolder,
                AdSizeHolder.ofContext(size, context));
        this.adLoader = new AdLoader(this);
        this.adWebView = new AdWebView(state, ((AdSizeHolder) state.adSize.getValue()).getAdSize());
        this.adWebView.setVisibility(View.GONE);
        this.adWebViewClient = AdWebViewClient.create(this, UrlMessageRouter.handlers, true, false);
        this.adWebView.setWebViewClient(adWebViewClient);
        webHolder.addView(adWebView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final AdState getState() {
        return state;
    }

    public final LoadTimingTracker getStats() {
        return stats;
    }

    public final AdDetails getAdDetails() {
        return adDetails;
    }

    public final AdWebView getAdWebView() {
        return adWebView;
    }

    final AdWebViewClient getAdWebViewClient() {
        return adWebViewClient;
    }

    public final synchronized AdListener getAdListener() {
        return adListener;
    }

    /** The ad page's debug text, if the last response gave one. */
    public final synchronized String getText() {
        return adListener == null ? null : adListener.getText();
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Whether an ad is shown and has not yet run out. */
    public final synchronized boolean isReady() {
        if (shownAt < 0) {
            return false;
        }
        return durationMillis < 0 || SystemClock.elapsedRealtime() - shownAt < durationMillis;
    }

    /** Loads an ad for the given request. */
    public final void attachRequestBuilder(AdRequest request) {
        loadAd(request);
    }

    private synchronized void loadAd(AdRequest request) {
        if (destroyed) {
            return;
        }
        if (adListener != null) {
            adListener.cancel();
        }
        this.request = request;
        handler.removeCallbacks(refreshTask);
        stats.markRequest();
        adListener = new AdListener(this);
        adListener.load(request, timeoutMillis);
    }

    /** Takes the shown ad away. */
    public final synchronized void detachAdView() {
        shownAt = -1;
        adWebView.stopLoading();
        adWebView.setVisibility(View.GONE);
    }

    /** Stops the ad being loaded and the refreshing. */
    public final synchronized void stop() {
        if (adListener != null) {
            adListener.cancel();
        }
        adLoader.stop();
        handler.removeCallbacks(refreshTask);
    }

    public final synchronized void destroy() {
        stop();
        destroyed = true;
        refreshing = false;
        ViewGroup holder = (ViewGroup) state.webHolder.getValue();
        holder.removeView(adWebView);
        adWebView.destroy();
    }

    /** The ad's full screen was closed. */
    public final void dismiss() {
        AdEventListener listener = (AdEventListener) state.adListener.getValue();
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public final synchronized void setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** How long an ad may be shown. */
    public final synchronized void setDuration(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** Adds a URL to call once the ad is shown. */
    public final synchronized void addListValue(String url) {
        trackingUrls.add(url);
    }

    public final synchronized void setMessages(LinkedList urls) {
        trackingUrls.addAll(urls);
    }

    /** The screen orientation the ad asks for. */
    public final synchronized void setMode(int orientation) {
        this.orientation = orientation;
    }

    public final synchronized int getMode() {
        return orientation;
    }

    /** Whether the ad may be closed by the user: its full-screen page then shows a close button. */
    public final synchronized void setClosable(boolean closable) {
        this.closable = closable;
    }

    public final synchronized boolean isClosable() {
        return closable;
    }

    /** An expanded ad takes the room its holder gives it, not its ad size. */
    public final synchronized void setExpand(boolean expand) {
        adWebView.setMeasureLocked(expand);
    }

    public final void setUrl(String url) {
        stats.setUrl(url);
    }

    public final synchronized void setRefreshInterval(float seconds) {
        refreshMillis = (long) (seconds * 1000);
    }

    public final synchronized boolean isRefreshing() {
        return refreshing;
    }

    public final synchronized void startRefreshing() {
        refreshing = true;
    }

    public final synchronized void stopRefreshing() {
        refreshing = false;
        handler.removeCallbacks(refreshTask);
    }

    private void scheduleRefresh() {
        handler.removeCallbacks(refreshTask);
        if (refreshing && !destroyed) {
            handler.postDelayed(refreshTask, refreshMillis);
        }
    }

    /** The ad was loaded into the web view: shows it and tells the listener. */
    public final synchronized void finishUpdate() {
        Context context = (Context) state.context.getValue();
        for (Object url : trackingUrls) {
            new Thread(new PingTask((String) url, context)).start();
        }
        trackingUrls.clear();
        stats.markResponseEnd();
        shownAt = SystemClock.elapsedRealtime();
        adWebView.setVisibility(View.VISIBLE);
        AdEventListener listener = (AdEventListener) state.adListener.getValue();
        if (listener != null) {
            listener.onAdReceived((Ad) state.ad.getValue());
        }
        scheduleRefresh();
    }

    /** No ad could be loaded: tells the listener why. */
    public final synchronized void destroyAd(ErrorCode error) {
        trackingUrls.clear();
        AdEventListener listener = (AdEventListener) state.adListener.getValue();
        if (listener != null) {
            listener.onAdError((Ad) state.ad.getValue(), error);
        }
        scheduleRefresh();
    }

    /** The ad response names mediation networks: loads their ads. */
    public final synchronized void removeAd(AdResponse response) {
        if (response.hasRefreshInterval()) {
            setRefreshInterval(response.getRefreshInterval());
            startRefreshing();
        }
        adLoader.startLoad(response, request);
    }

    /** The mediation networks of a response were all tried. */
    public final void onAdResponseLoaded(AdResponse response) {
        if (!isReady()) {
            destroyAd(ErrorCode.NO_FILL);
        }
    }
}
