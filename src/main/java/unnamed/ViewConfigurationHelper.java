package unnamed;

import android.view.ViewConfiguration;

final class ViewConfigurationHelper implements ViewConfigurationImpl {
    @Override
    public final int getScaledPagingTouchSlop(ViewConfiguration config) {
        return TouchSlopHelper.getPagingTouchSlop(config);
    }
}
