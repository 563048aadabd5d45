package com.google.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.util.HashMap;

import unnamed.ActivityParams;
import unnamed.AdWebView;
import unnamed.AdWebViewClient;
import unnamed.DeviceInfo;
import unnamed.AdManager;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.UrlMessageRouter;
import unnamed.VideoPlayerView;

/**
 * Shows what an ad opens: a web page in its own web view (with an optional video player over it, and a close
 * button when the ad may be closed), or hands any other address to the app that opens it. One at a time, for the
 * ad manager that launched it.
 */
public class AdActivity extends Activity {
    public static final Object lock = new Object();
    public static AdManager adManager;
    public static AdActivity currentActivity;

    private AdManager manager;
    private FrameLayout layout;
    private AdWebView webView;
    private VideoPlayerView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (lock) {
            manager = adManager;
            currentActivity = this;
        }
        Bundle extras = getIntent().getBundleExtra(StringDecoder.lookupString(""));
        if (manager == null || extras == null) {
            Logger2.error(StringDecoder.lookupString(""));
            finish();
            return;
        }
        HashMap params = new ActivityParams(extras).getParams();
        String url = params == null ? null : (String) params.get("u");
        if (url == null) {
            Logger2.error(StringDecoder.lookupString(""));
            finish();
            return;
        }
        AdEventListener listener = (AdEventListener) manager.getState().adListener.getValue();
        if (listener != null) {
            listener.onAdOpened((Ad) manager.getState().ad.getValue());
        }
        Uri uri = Uri.parse(url);
        if (DeviceInfo.isHttpUri(uri)) {
            showPage(url);
        } else {
            openExternally(uri);
        }
    }

    private void showPage(String url) {
        layout = new FrameLayout(this);
        webView = new AdWebView(manager.getState(), null);
        webView.setActivity(this);
        webView.setWebViewClient(AdWebViewClient.create(manager, UrlMessageRouter.handlers, true, true));
        layout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (manager.isClosable()) {
            ImageButton close = new ImageButton(this);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            layout.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        }
        setContentView(layout);
        int orientation = manager.getMode();
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(orientation);
        }
        webView.loadUrl(url);
    }

    private void openExternally(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Logger2.error(StringDecoder.lookupString("") + uri, e);
        }
        finish();
    }

    /** The web view the page is shown in. */
    public final AdWebView getAdWebView() {
        return webView;
    }

    /** The video player over the page, if any. */
    public final VideoPlayerView getVideoPlayer() {
        return videoView;
    }

    /** Puts a video player over the page at the given place. */
    public final void addVideoPlayer(int x, int y, int width, int height) {
        if (videoView != null || layout == null) {
            return;
        }
        videoView = new VideoPlayerView(this, webView);
        layout.addView(videoView, 0, placeAt(x, y, width, height));
    }

    /** Moves the video player over the page. */
    public final void moveVideoPlayer(int x, int y, int width, int height) {
        if (videoView != null) {
            videoView.setLayoutParams(placeAt(x, y, width, height));
            videoView.requestLayout();
        }
    }

    private static FrameLayout.LayoutParams placeAt(int x, int y, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        return params;
    }

    /** Shows the activity full screen or with the status bar. */
    public final void io(boolean fullScreen) {
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stop();
        }
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        synchronized (lock) {
            if (currentActivity == this) {
                currentActivity = null;
                adManager = null;
            }
        }
        if (manager != null) {
            manager.dismiss();
        }
        super.onDestroy();
    }
}
