package unnamed;

import android.view.View;

/**
 * Static helper for view invalidation on Jelly Bean and later.
 */
final class ViewStyles {
    public static void applyView(View view) {
        view.postInvalidateOnAnimation();
    }
}
