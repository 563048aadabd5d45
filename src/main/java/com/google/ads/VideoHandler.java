package com.google.ads;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;

import unnamed.AdWebView;
import unnamed.UrlMessageRouter;
import unnamed.AdManager;
import unnamed.DeviceInfo;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.VideoPlayerView;

public final class VideoHandler implements AdMessageHandler {
    /**
     * Read dimension from map if set otherwise return default value provided
     *
     * @param params       the parameters map to read from
     * @param name         the name of the parameter
     * @param defaultValue the default value to be used if the parameter is not set
     * @param metrics      DisplayMetrics of the current device
     * @return either map value or default value if not set
     */
    private static int readDimension(HashMap<String, String> params, String name, int defaultValue, DisplayMetrics metrics) {
        int result = defaultValue;
        String value = params.get(name);
        if (value != null) {
            try {
                result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(value), metrics);
            } catch (NumberFormatException e) {
                Logger2.debug(StringDecoder.decode("") + name +
                        StringDecoder.decode("") + value);
            }
        }
        return result;
    }

    @Override
    public final void handle(AdManager adManager, HashMap<String, String> params, WebView webView) {
        String command = params.get(StringDecoder.decode(""));
        if (command == null) {
            Logger2.debug(StringDecoder.decode(""));
            return;
        }
        if (!(webView instanceof AdWebView)) {
            Logger2.debug(StringDecoder.decode(""));
            return;
        }
        AdWebView adWebView = (AdWebView) webView;
        AdActivity adActivity = adWebView.getActivity();
        if (adActivity == null) {
            Logger2.debug(StringDecoder.decode(""));
            return;
        }

        boolean isPrimaryLayout = command.equals(StringDecoder.decode(""));
        boolean isSecondaryLayout = command.equals(StringDecoder.decode(""));
        if (isPrimaryLayout || isSecondaryLayout) {
            DisplayMetrics metrics = DeviceInfo.getDisplayMetrics(adActivity);
            int x = readDimension(params, "x", 0, metrics);
            int y = readDimension(params, "y", 0, metrics);
            int w = readDimension(params, "w", -1, metrics);
            int h = readDimension(params, "h", -1, metrics);
            if (isPrimaryLayout && adActivity.getVideoPlayer() == null) {
                adActivity.addVideoPlayer(x, y, w, h);
            } else {
                adActivity.moveVideoPlayer(x, y, w, h);
            }
            return;
        }

        VideoPlayerView player = adActivity.getVideoPlayer();
        if (player == null) {
            UrlMessageRouter.loadMessage(adWebView, StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            DisplayMetrics metrics = DeviceInfo.getDisplayMetrics(adActivity);
            int x = readDimension(params, "x", 0, metrics);
            int y = readDimension(params, "y", 0, metrics);
            long time = SystemClock.uptimeMillis();
            player.forwardTouch(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            String mode = params.get(StringDecoder.decode(""));
            if (mode == null) {
                Logger2.debug(StringDecoder.decode(""));
                return;
            }
            if (mode.equals(StringDecoder.decode(""))) {
                player.setControllerVisible(true);
            } else {
                player.setControllerVisible(false);
            }
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            String value = params.get(StringDecoder.decode(""));
            if (value == null) {
                Logger2.debug(StringDecoder
                        .decode("dCIPC9y8d2f5js7Jc6AF2Eicm26NU3iI4tnAF7PN5NyIHxsXBPL+JSiKit8qUMZoTROj91NBZQE="));
                return;
            }
            try {
                float v = Float.parseFloat(value);
                player.seek((int) (v * 1000.0F));
            } catch (NumberFormatException e) {
                Logger2.debug(StringDecoder.decode("") + value);
            }
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            player.setVisibility(View.INVISIBLE);
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            player.load();
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            player.pause();
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            player.play();
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            player.setVisibility(View.VISIBLE);
            return;
        }

        if (command.equals(StringDecoder.decode(""))) {
            player.setVideoUrl(params.get(StringDecoder.decode("")));
            return;
        }

        Logger2.debug(StringDecoder.decode("") + command);
    }

}
