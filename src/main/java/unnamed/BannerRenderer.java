package unnamed;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.TimeUnit;

/** Shows a house banner: its details and image are fetched off the UI thread, then it is put in the ad view. */
final class BannerRenderer extends ActionHandler {

    BannerRenderer(StatusFlags host, AdItem action) {
        super(host, action);
    }

    @Override
    public final void perform() {
        StatusFlags host = appRef.get();
        if (host == null) {
            return;
        }
        host.scheduler.schedule(new BitmapLoadTask(this), 0, TimeUnit.SECONDS);
    }

    final void renderContent() {
        StatusFlags host = appRef.get();
        if (host == null) {
            return;
        }
        Activity activity = host.activityRef.get();
        if (activity == null) {
            return;
        }
        ImageView image = new ImageView(activity);
        image.setImageDrawable(host.clickInfo.drawable);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout banner = new RelativeLayout(activity);
        banner.addView(image, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        host.setAd(banner);
        host.scheduleRetry();
    }
}
