package unnamed;

import android.view.View;

/// Delegates scroll checks to ViewScrollHelper.
class ViewEventForwarder extends ScrollChecker {
    @Override
    public final boolean canScroll(final View view, final int direction) {
        return ViewScrollHelper.canScroll(view, direction);
    }
}
