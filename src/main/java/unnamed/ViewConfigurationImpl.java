package unnamed;

import android.view.ViewConfiguration;

interface ViewConfigurationImpl {
    int getScaledPagingTouchSlop(ViewConfiguration config);
}
