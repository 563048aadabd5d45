package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadStarter implements DownloadListener {
    private AdWebView activityProvider;

    DownloadStarter(AdWebView activityProvider) { 
        this.activityProvider = activityProvider; 
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        try {
            Intent intentViewGeneral = new Intent(StringDecoder.decode(""));  
            intentViewGeneral.setDataAndType(Uri.parse(url), mimetype);
            Activity activity = activityProvider.getActivity();
            if (activity != null && DeviceInfo.isIntentResolvable(intentViewGeneral, activity)) {
                activity.startActivity(intentViewGeneral);
            }
        } catch (ActivityNotFoundException ex) {
            Logger2.debug(StringDecoder.decode("") + url + " / " + mimetype);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode("") + url, e);
        }
    }
}
