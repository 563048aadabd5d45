package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.AdResponse;
import com.google.ads.AdSize;
import com.google.ads.ErrorCode;
import com.google.ads.AdRequest;

import org.json.JSONException;

import java.util.LinkedList;
import java.util.Map;

/**
 * Loads one ad for a {@link AdManager}: hands the request to the request page, fetches the ad URL the
 * page gives, collects what the response says about the ad and has the ad shown, or reports why none came.
 */
public final class AdListener {
    final AdManager controller;
    AdWebView webView;
    String url;
    AdSize adSize;

    private final AdFetcher fetcher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList tokens = new LinkedList();
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            Logger2.info(StringDecoder.lookupString(""));
            onFailure(ErrorCode.NETWORK_ERROR);
        }
    };
    private String text;
    private String keyValue;
    private boolean mediation;
    private int mode = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private ScreenMode screenMode = ScreenMode.DEFAULT;
    private boolean expanded;
    private boolean closable;
    private boolean finished;

    AdListener(AdManager controller) {
        this.controller = controller;
        this.fetcher = new AdFetcher(this, controller);
    }

    /** Sends the request to the request page; fails if no ad comes within the timeout. */
    final void load(final AdRequest request, long timeoutMillis) {
        handler.postDelayed(timeoutTask, timeoutMillis);
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (AdListener.this) {
                    if (finished) {
                        return;
                    }
                    Context context = (Context) controller.getState().context.getValue();
                    webView = new AdWebView(controller.getState(), null);
                    webView.setWebViewClient(AdWebViewClient.create(controller, UrlMessageRouter.handlers, false, false));
                    Map params = request.getRequestMap(context);
                    UrlMessageRouter.loadJsonMessage(webView, params);
                }
            }
        });
    }

    final synchronized void cancel() {
        finished = true;
        handler.removeCallbacks(timeoutTask);
        fetcher.cancel();
    }

    final synchronized String getText() {
        return text;
    }

    /** The ad's URL: fetches it (a redirect only moves the URL of the fetch under way). */
    public final synchronized void setUrl(String url) {
        this.url = url;
        fetcher.start(url);
    }

    public final synchronized void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    /** Whether the response lists mediation networks rather than an ad page. */
    public final synchronized void setFlag(Boolean mediation) {
        this.mediation = mediation.booleanValue();
    }

    /** Adds a URL to call once the ad is shown. */
    public final synchronized void addToken(String token) {
        tokens.add(token);
    }

    /** The screen orientation the ad asks for. */
    public final synchronized void setMode(int mode) {
        this.mode = mode;
    }

    public final synchronized void setMode(ScreenMode screenMode) {
        this.screenMode = screenMode;
    }

    public final synchronized void setText(String text) {
        this.text = text;
    }

    public final synchronized void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public final synchronized void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final synchronized void setClosable(boolean closable) {
        this.closable = closable;
    }

    /** The response body: an ad page to show, or the mediation networks to try. */
    public final synchronized void onHtmlReceived(final String body, final String baseUrl) {
        if (finished) {
            return;
        }
        if (mediation) {
            finished = true;
            handler.removeCallbacks(timeoutTask);
            try {
                controller.post(new WebViewCleanupTask(this, AdResponse.fromJson(body)));
            } catch (JSONException e) {
                Logger2.warning(StringDecoder.lookupString(""), e);
                controller.post(new WebViewDestroyTask(controller, webView, fetcher, ErrorCode.INTERNAL_ERROR, !controller.isReady()));
            }
            return;
        }
        controller.post(new Runnable() {
            @Override
            public void run() {
                controller.getAdWebViewClient().setNotifyOnFinish();
                controller.getAdWebView().loadDataWithBaseURL(baseUrl, body, StringDecoder.lookupString(""), StringDecoder.lookupString(""), null);
            }
        });
    }

    /** The ad page finished loading: has it shown. */
    public final synchronized void onPageLoaded() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacks(timeoutTask);
        controller.getAdWebView().setFullScreen(screenMode == ScreenMode.FULL);
        controller.setClosable(closable);
        controller.post(new WebViewUpdateTask(controller, webView, tokens, mode, expanded, url, adSize));
    }

    public final synchronized void onFailure(ErrorCode error) {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacks(timeoutTask);
        controller.post(new WebViewDestroyTask(controller, webView, fetcher, error, !controller.isReady()));
    }
}
