package unnamed;

import android.view.ViewConfiguration;

final class TouchSlopConfig implements ViewConfigurationImpl {
  @Override
  public final int getScaledPagingTouchSlop(ViewConfiguration vc) {
    return vc.getScaledTouchSlop();
  }
}
