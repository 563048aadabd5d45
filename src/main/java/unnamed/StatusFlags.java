package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StatusFlags extends LinearLayout {

    // ====== Instance fields ======
    public final Handler handler;
    public final ScheduledExecutorService scheduler;
    public ColorSettings config;
    boolean ready;
    boolean visible;
    private AdItem currentAd;
    private AdItem pendingAd;
    public WeakReference<Activity> activityRef;
    private String adUnitId;
    public AdDetail clickInfo;
    public AdConfigLoader adRequester;
    public static boolean debugMode = false;
    public static boolean serverError = false;
    public Refreshable listener;

    public StatusFlags(Activity activity, String adUnitId) {
        super(activity);

        handler = new Handler();
        scheduler = Executors.newScheduledThreadPool(1);

        init(activity, adUnitId);
    }

    private void init(Activity activity, String adUnitId) {

        activityRef = new WeakReference<Activity>(activity);

        this.adUnitId = adUnitId;

        visible = true;
        ready = true;

        scheduler.schedule(new ActivityRetryTask(this, adUnitId), 0, TimeUnit.SECONDS);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        setVisibility(View.GONE);
    }

    final void loadAd() {
        if (visible) {

            Log.i(StringDecoder.lookupString(""), StringDecoder.lookupString(""));

            pendingAd = adRequester.pickWeightedItem();

            handler.post(new AdUpdateTask(this));

        } else {
            ready = false;
        }
    }

    final void alert() {
        if (pendingAd == null) {
            Log.e(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
            scheduleRetry();
            return;
        }

        AppLogger.instance.log(String.format(StringDecoder.lookupString(""),
                pendingAd.description, pendingAd.name, pendingAd.type, pendingAd.title, pendingAd.detail));

        try {
            ActionHandler.execute(this, pendingAd);
        } catch (Throwable ee) {
            Log.w(StringDecoder.lookupString(""), StringDecoder.lookupString(""), ee);
                loadFallbackAd();
        }
    }

    private void reportImpression() {

        if (currentAd == null) return;

        String sql = String.format(StringDecoder.lookupString(""),
                adRequester.appKey, currentAd.description, currentAd.type, adRequester.userHash, adRequester.locale, 300);

        scheduler.schedule(new UrlPinger(sql), 0, TimeUnit.SECONDS);
    }

    private void reportClick() {

        if (currentAd == null) return;

        String sql = String.format(StringDecoder.lookupString(""),
                adRequester.appKey, currentAd.description, currentAd.type, adRequester.userHash, adRequester.locale, 300);

        scheduler.schedule(new UrlPinger(sql), 0, TimeUnit.SECONDS);
    }

    public void onEvent(AdEvent event) {}

    public final void scheduleAdRequest() {
        scheduler.schedule(new WeakTask(this), 0, TimeUnit.SECONDS);
    }

    public final void scheduleRetry() {
        AppLogger.instance.log(StringDecoder.lookupString("") + config.blurRadius + StringDecoder.lookupString(""));
        scheduler.schedule(new WeakTask(this), config.blurRadius, TimeUnit.SECONDS);
    }

    public final void setAd(ViewGroup adView) {

        removeAllViews();
        addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(View.VISIBLE);

        AppLogger.instance.log(StringDecoder.lookupString(""));

        currentAd = pendingAd;
        reportImpression();
    }

    public final void loadFallbackAd() {
        pendingAd = adRequester.nextItem();
        handler.post(new AdUpdateTask(this));
    }

    /** The current action could not be run: roll over to the next ad. */
    public final void onActionFailed() {
        loadFallbackAd();
    }

    public final void setListener(Refreshable listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLogger.instance.log(StringDecoder.lookupString(""));

                if (currentAd == null) return false;

                reportClick();

                if (currentAd.type == 9) {
                    if (clickInfo != null && clickInfo.label != null) {
                        Intent intent = new Intent(StringDecoder.lookupString(""), Uri.parse(clickInfo.label));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        try {
                            if (activityRef != null) {
                                Activity activity = activityRef.get();
                                if (activity != null) {
                                    activity.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            Log.w(StringDecoder.lookupString(""), StringDecoder.lookupString("") + clickInfo.label, e);
                        }
                    } else {
                        Log.w(StringDecoder.lookupString(""), StringDecoder.lookupString(""));
                    }
                }
                break;
        }
         return false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            visible = true;

            if (!ready) {
                ready = true;

                if (config != null) {
                    scheduleAdRequest();
                } else {
                    scheduler.schedule(new ActivityRetryTask(this, adUnitId), 0, TimeUnit.SECONDS);
                }
            }
        } else {
            visible = false;
        }
    }
}
