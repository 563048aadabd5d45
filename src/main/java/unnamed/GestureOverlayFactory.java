package unnamed;

import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStore;
import android.view.ViewGroup;

/**
 * Lays a gesture overlay over an ad view: a recognised gesture shows the ad's debug text.
 */
public final class GestureOverlayFactory {
    private GestureOverlayFactory() {
    }

    public static ViewGroup createGestureOverlay(Activity activity, AdManager adManager) {
        GestureOverlayView overlay = new GestureOverlayView(activity);
        overlay.setGestureVisible(false);
        overlay.setEventsInterceptionEnabled(false);
        overlay.addOnGesturePerformedListener(
                new GesturePerformedHandler(activity, adManager, new GestureStore()));
        return overlay;
    }
}
