package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AdWebView;
import unnamed.DeviceInfo;
import unnamed.AdManager;
import unnamed.GestureOverlayFactory;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.ViewSetupException;

public final class AdView extends RelativeLayout implements Ad {
    private AdManager adManager;

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity.getApplicationContext());
        try {
            if (false) {
                throw (ViewSetupException) null;
            }
            if (checkAdActivity(activity, adSize) && checkPermissions(activity, adSize)) {
                createAdManager(activity, adSize, adUnitId);
            }
        } catch (ViewSetupException e) {
            showError(activity, ViewSetupException.describe(StringDecoder.decode("")), adSize);
            e.log(StringDecoder.decode(""));
        }
    }

    private void addErrorView(Context context, String message, AdSize size) {
        if (size == null) {
            size = AdSize.BANNER;
        }
        size = AdSize.resolveAutoSize(size, context.getApplicationContext());
        if (getChildCount() == 0) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(message);
            textView.setTextColor(Color.RED);
            textView.setBackgroundColor(Color.BLACK);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            LinearLayout outer = new LinearLayout(context);
            outer.setGravity(Gravity.CENTER);
            outer.setBackgroundColor(Color.RED);
            int width = dipToPixels(context, size.getWidth());
            int height = dipToPixels(context, size.getHeight());
            layout.addView(textView, width - 2, height - 2);
            outer.addView(layout);
            addView(outer, width, height);
        }
    }

    // Converts dip to pixels
    private static int dipToPixels(Context context, int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }

    private boolean checkAdActivity(Context context, AdSize size) {
        if (DeviceInfo.isAdActivityConfigured(context)) {
            return true;
        }
        showError(context, StringDecoder.decode(""), size);
        return false;
    }

    private boolean checkPermissions(Context context, AdSize adSize) {
        if (DeviceInfo.hasRequiredPermissions(context)) {
            return true;
        }
        showError(context, StringDecoder.decode(""), adSize);
        return false;
    }

    private void showError(Context context, String message, AdSize adSize) {
        Logger2.error(message);
        addErrorView(context, message, adSize);
    }

    private void createAdManager(Activity activity, AdSize size, String adUnitId) {
        FrameLayout webHolder = new FrameLayout(activity);
        webHolder.setFocusable(false);
        this.adManager = new AdManager(this, activity, size, adUnitId, webHolder);
        setGravity(Gravity.CENTER);
        try {
            ViewGroup gesture = GestureOverlayFactory.createGestureOverlay(activity, this.adManager);
            if (gesture != null) {
                gesture.addView(webHolder, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                addView(gesture, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                return;
            }
            addView(webHolder, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        } catch (VerifyError e) {
            Logger2.debug(StringDecoder.decode(""), e);
            addView(webHolder, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
    }

    private boolean isReady() {
        return this.adManager == null ? false : this.adManager.isReady();
    }

    public final void destroy() {
        if (this.adManager != null) {
            this.adManager.destroy();
        }
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        AdWebView webView = this.adManager == null ? null : this.adManager.getAdWebView();
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public final void stopLoading() {
        if (this.adManager != null) {
            this.adManager.stop();
        }
    }

    public final void loadAd(AdRequest adRequestBuilder) {
        if (this.adManager == null) {
            return;
        }
        if (isReady()) {
            this.adManager.detachAdView();
        }
        this.adManager.attachRequestBuilder(adRequestBuilder);
    }

    @Override
    public final void setAdListener(AdEventListener result) {
        if (this.adManager != null) {
            this.adManager.getState().adListener.setValue(result);
        }
    }
}
