package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of an ad web view: closes the ad's activity when the page closes its window and shows the
 * page's alerts and confirmations.
 */
public class ChromeClientApi11 extends WebChromeClient {
    private final com.google.ads.AdState adState;

    public ChromeClientApi11(com.google.ads.AdState adState) {
        this.adState = adState;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        if (window instanceof AdWebView) {
            ((AdWebView) window).finishActivity();
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return showDialog(view, message, result, false);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return showDialog(view, message, result, true);
    }

    private boolean showDialog(WebView view, String message, final JsResult result, boolean withCancel) {
        Activity activity = view instanceof AdWebView ? ((AdWebView) view).getActivity() : null;
        if (activity == null) {
            activity = (Activity) adState.activity.getValue();
        }
        if (activity == null) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
        if (withCancel) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
        }
        builder.create().show();
        return true;
    }
}
