package unnamed;

import android.view.View;

/// Delegates scroll checks to ViewScrollHelper.
class ViewEventForwarder extends ViewDelegateApi11 {
    @Override
    public final boolean onItemAction(final View view, final int direction) {
        return ViewScrollHelper.canScroll(view, direction);
    }
}
