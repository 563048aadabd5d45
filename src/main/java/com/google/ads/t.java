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
import unnamed.GestureCallback;
import unnamed.GestureOverlayFactory;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.ViewSetupException;

public final class t extends RelativeLayout implements ay {
    private GestureCallback hc;

    public t(Activity activity, AdSize adSize, String adUnitId) {
        super(activity.getApplicationContext());
        try {
            if (false) {
                throw (ViewSetupException) null;
            }
            if (vk(activity, adSize) && vl(activity, adSize)) {
                vn(activity, adSize, adUnitId);
            }
        } catch (ViewSetupException e) {
            vm(activity, ViewSetupException.describe(StringDecoder.decode("")), adSize);
            e.log(StringDecoder.decode(""));
        }
    }

    private void vi(Context context, String message, AdSize size) {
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
            int width = vj(context, size.getWidth());
            int height = vj(context, size.getHeight());
            layout.addView(textView, width - 2, height - 2);
            outer.addView(layout);
            addView(outer, width, height);
        }
    }

    // Converts dip to pixels
    private static int vj(Context context, int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }

    private boolean vk(Context context, AdSize size) {
        if (DeviceInfo.isAdActivityConfigured(context)) {
            return true;
        }
        vm(context, StringDecoder.decode(""), size);
        return false;
    }

    private boolean vl(Context context, AdSize adSize) {
        if (DeviceInfo.hasRequiredPermissions(context)) {
            return true;
        }
        vm(context, StringDecoder.decode(""), adSize);
        return false;
    }

    private void vm(Context context, String message, AdSize adSize) {
        Logger2.error(message);
        vi(context, message, adSize);
    }

    private void vn(Activity activity, AdSize size, String adUnitId) {
        FrameLayout webHolder = new FrameLayout(activity);
        webHolder.setFocusable(false);
        this.hc = new GestureCallback(this, activity, size, adUnitId, webHolder);
        setGravity(Gravity.CENTER);
        try {
            ViewGroup gesture = GestureOverlayFactory.createGestureOverlay(activity, this.hc);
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

    private boolean vo() {
        return this.hc == null ? false : this.hc.isReady();
    }

    public final void destroy() {
        if (this.hc != null) {
            this.hc.destroy();
        }
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        AdWebView webView = this.hc == null ? null : this.hc.getAdWebView();
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public final void stopLoading() {
        if (this.hc != null) {
            this.hc.stop();
        }
    }

    public final void vp(bc adRequestBuilder) {
        if (this.hc == null) {
            return;
        }
        if (vo()) {
            this.hc.detachAdView();
        }
        this.hc.attachRequestBuilder(adRequestBuilder);
    }

    @Override
    public final void vq(AdEventListener result) {
        if (this.hc != null) {
            this.hc.getState().uh.setValue(result);
        }
    }
}
