package unnamed;

import android.view.View;

/**
 * Static helper for view scroll checks.
 */
final class ViewScrollHelper {
    public static boolean canScroll(View view, int direction) {
        return view.canScrollHorizontally(direction);
    }
}
