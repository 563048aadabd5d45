package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdActivity;

import java.lang.ref.WeakReference;

public final class AdWebView extends WebView {

    // --- Fields ---
    private WeakReference activityRef;
    private boolean fullScreen;
    private boolean measureLocked;
    private com.google.ads.AdSize adSize;
    private boolean resumed;

    // --- Constructor ---
    public AdWebView(com.google.ads.AdState adContainer, com.google.ads.AdSize adSize) {
        super((Context) adContainer.context.getValue());
        this.adSize = adSize;
        this.activityRef = null;
        this.measureLocked = false;
        this.resumed = false;
        this.fullScreen = false;

        setBackgroundColor(Color.TRANSPARENT);
        DeviceInfo.applyUserAgent(this);

        WebSettings settings = getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);

        setDownloadListener(new DownloadStarter(this));

        if (DeviceInfo.sdkVersion >= 11) {
            WebViewCompat.configureSettings(settings, adContainer);
        }

        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        if (DeviceInfo.sdkVersion >= 14) {
            setWebChromeClient(new ChromeClientApi14(adContainer));
        } else if (DeviceInfo.sdkVersion >= 11) {
            setWebChromeClient(new ChromeClientApi11(adContainer));
        }
    }

    // --- WebView overrides ---

    @Override
    public final void destroy() {
        try {
            super.destroy();
            setWebViewClient(new WebViewClient());
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(""), t);
        }
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        try {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(""), t);
        }
    }

    @Override
    public final void loadUrl(String url) {
        try {
            super.loadUrl(url);
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(""), t);
        }
    }

    @Override
    protected final synchronized void onMeasure(int widthSpec, int heightSpec) {
        if (isInEditMode()) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        if (adSize != null && !measureLocked) {
            int widthMode = MeasureSpec.getMode(widthSpec);
            int widthSize = MeasureSpec.getSize(widthSpec);
            int heightMode = MeasureSpec.getMode(heightSpec);
            int heightSize = MeasureSpec.getSize(heightSpec);

            float density = getContext().getResources().getDisplayMetrics().density;
            int computedWidth = (int) (adSize.getWidth() * density);
            int computedHeight = (int) (adSize.getHeight() * density);

            if (computedWidth - density * 6.0f > (widthMode == Integer.MIN_VALUE || widthMode == 1073741824 ? widthSize : Integer.MAX_VALUE)
                    || computedHeight > (heightMode == Integer.MIN_VALUE || heightMode == 1073741824 ? heightSize : Integer.MAX_VALUE)) {
                Logger2.warning(StringDecoder.decode("") + computedWidth + ", " + computedHeight + StringDecoder.decode("") + widthSize + ", " + heightSize + ">");
                setVisibility(View.GONE);
                setMeasuredDimension(widthSize, heightSize);
            } else {
                setMeasuredDimension(computedWidth, computedHeight);
            }
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    @Override
    public final void stopLoading() {
        try {
            super.stopLoading();
        } catch (Throwable t) {
            Logger2.warning(StringDecoder.decode(""), t);
        }
    }

    // --- Public / Package-level methods ---

    public final void finishActivity() {
        AdActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void resumeWebView() {
        if (DeviceInfo.sdkVersion >= 11) {
            WebViewCompat.onResume(this);
        }
        resumed = true;
    }

    public final void pauseWebView() {
        if (resumed && DeviceInfo.sdkVersion >= 11) {
            WebViewCompat.onPause(this);
        }
        resumed = false;
    }

    public final AdActivity getActivity() {
        return activityRef != null ? (AdActivity) activityRef.get() : null;
    }

    public final boolean isFullScreen() {
        return fullScreen;
    }

    public final boolean isResumed() {
        return resumed;
    }

    public final void setActivity(AdActivity activity) {
        activityRef = new WeakReference(activity);
    }

    public final synchronized void setAdSize(com.google.ads.AdSize newSize) {
        adSize = newSize;
        requestLayout();
    }

    public final void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        if (activityRef != null) {
            AdActivity activity = (AdActivity) activityRef.get();
            if (activity != null) {
                activity.io(fullScreen);
            }
        }
    }

    public final void setMeasureLocked(boolean locked) {
        measureLocked = locked;
    }
}
